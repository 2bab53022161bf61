/*
 * Tests that a right-button press aimed at a ripe crop breaks it to air and swings the main hand;
 * everything else leaves the block alone. Each case places a block at pos, aims a hit at it and
 * calls method_1601 on the client's mouse. Growth 7 counts as ripe for class_2302 and growth 3 for
 * class_2421.
 */
package n643064.harvest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1268;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class HarvestTest {
    final class_2338 pos = new class_2338(1, 64, 2);
    class_310 client = new class_310();

    class_2680 aimAt(class_2248 block, int age) {
        class_2680 state = new class_2680(block, age);
        client.field_1687.setBlockState(pos, state);
        client.field_1765 = new class_3965(pos, class_2350.UP);
        // swungHand is reset so that assertKept can tell that no swing happened.
        client.field_1724.swungHand = null;
        return state;
    }

    void assertKept(class_2680 state, int button, int action) {
        // In these calls the second argument picks the button (1 right, 0 left) and the third
        // picks the action (1 press, 0 release).
        client.mouse.method_1601(0, button, action, 0);
        assertSame(state, client.field_1687.method_8320(pos));
        assertNull(client.field_1724.swungHand);
    }

    @Test
    void rightClickBreaksAFullyGrownCropAndSwingsTheMainHand() {
        aimAt(new class_2302(), 7);
        client.mouse.method_1601(0, 1, 1, 0);
        assertSame(class_638.AIR, client.field_1687.method_8320(pos));
        assertEquals(class_1268.field_5808, client.field_1724.swungHand);
    }

    @Test
    void onlyAPressOfTheRightButtonWhileStandingAtARipeCropOrWartBreaksIt() {
        // Unripe growth (6 and 2), the left button, a release, sneaking and a missed hit each
        // leave the block and the hand untouched.
        assertKept(aimAt(new class_2302(), 6), 1, 1);
        assertKept(aimAt(new class_2421(), 2), 1, 1);
        class_2680 ripe = aimAt(new class_2302(), 7);
        assertKept(ripe, 0, 1);
        assertKept(ripe, 1, 0);
        client.field_1724.sneaking = true;
        assertKept(ripe, 1, 1);
        client.field_1724.sneaking = false;
        client.field_1765 = new class_239(class_239.class_240.MISS);
        assertKept(ripe, 1, 1);

        aimAt(new class_2421(), 3);
        client.mouse.method_1601(0, 1, 1, 0);
        assertSame(class_638.AIR, client.field_1687.method_8320(pos));
        assertEquals(class_1268.field_5808, client.field_1724.swungHand);
    }
}
