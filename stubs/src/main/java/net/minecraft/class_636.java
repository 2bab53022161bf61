// Stand-in for the game's interaction manager: an attacked block breaks at once.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public boolean method_2910(class_2338 pos, class_2350 side) {
        client.field_1687.setBlockState(pos, class_638.AIR);
        return true;
    }
}
