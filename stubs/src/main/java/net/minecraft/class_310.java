// Stand-in for the game's client: the current screen, player, world, aim, text renderer, mouse and
// clipboard. Creating it runs each mod's "client" entrypoints, as the game does.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public class_746 field_1724 = new class_746(class_2561.method_30163("Player"));
    public class_239 field_1765;
    public class_638 field_1687 = new class_638();
    public class_636 field_1761 = new class_636(this);
    public final class_327 field_1772 = new class_327();
    public final class_312 mouse = new class_312();
    /** The system clipboard. */
    public String clipboard = "";

    public class_310() {
        instance = this;
        for (ClientModInitializer entrypoint : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
        }
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Sets the screen; the scaled window is 427 x 240. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.removed();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }
}
