/*
 * Grabs the class_310 instance from class_310.method_1551() at client startup and shares it
 * through a static field.
 */
package n643064.harvest.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class HarvestClient implements ClientModInitializer {

    /**
     * Null until onInitializeClient runs.
     */
    public static class_310 client;

    @Override
    public void onInitializeClient() {
        client = class_310.method_1551();
    }

}
