/*
 * After class_312's onMouseButton finishes, a qualifying button event calls harvest. If the
 * targeted block is ready, harvest calls method_2910 on its position and side, then method_6104
 * with field_5808. The client comes from HarvestClient's static field, so that initializer must
 * run before any mouse event.
 */
package n643064.harvest.mixin;

import n643064.harvest.client.HarvestClient;

import net.minecraft.class_1268;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2421;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {

    @Inject(method = "onMouseButton", at = @At("TAIL"))
    public void onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        class_310 client = HarvestClient.client;
        // Only button 1 with action 1 passes; the null check on field_1724 comes first, so
        // method_5715 is never called on null.
        if (client.field_1724 != null && !client.field_1724.method_5715() && button == 1 && action == 1) {
            harvest(client);
        }
    }

    // Breaks the targeted block when it is a fully grown crop or an age-3 block of type class_2421
    private void harvest(class_310 client) {
        class_239 target = client.field_1765;
        // Other hit types and a null target fall through without action, and the class_3965 casts
        // below are done only for a field_1332 result.
        if (target != null && target.method_17783() == class_239.class_240.field_1332) {
            assert client.field_1687 != null;
            assert client.field_1761 != null;
            class_2350 blockSide = ((class_3965) target).method_17780();
            class_2338 blockPos = ((class_3965) target).method_17777();
            class_2248 block = client.field_1687.method_8320(blockPos).method_26204();
            if (block instanceof class_2302) {
                if (((class_2302) block).method_9825(client.field_1687.method_8320(blockPos))) {
                    // The two branches differ only in their readiness test and then make the same
                    // pair of calls.
                    client.field_1761.method_2910(blockPos, blockSide);
                    client.field_1724.method_6104(class_1268.field_5808);
                }
            } else if (block instanceof class_2421) {
                if (client.field_1687.method_8320(blockPos).method_11654(class_2421.field_11306) == 3) {
                    client.field_1761.method_2910(blockPos, blockSide);
                    client.field_1724.method_6104(class_1268.field_5808);
                }
            }
        }
    }

}
