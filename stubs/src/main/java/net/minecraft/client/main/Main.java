// Stand-in for the game's start: creates the client with the loaded mods, opens a book-and-quill
// editor and a sign editor showing their buttons, and right-clicks a fully grown wheat block.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_473;
import net.minecraft.class_7743;

/**
 * Prints each screen's visible button labels without formatting codes, then the block name and
 * hand swing after the click.
 */
public class Main {
    /**
     * Ignores args, unlike the game's real entry point, which parses launch options.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        client.method_1507(new class_473(new ArrayList<>(List.of("First page", "Second page"))));
        printButtons("Book-and-quill editor", client.field_1755);
        client.method_1507(new class_7743(new class_2625(), false));
        printButtons("Sign editor", client.field_1755);
        client.method_1507(null);

        class_2338 pos = new class_2338(0, 64, 0);
        client.field_1687.setBlockState(pos, new class_2680(new class_2302(), 7));
        client.field_1765 = new class_3965(pos, class_2350.UP);
        System.out.println("Wheat at age 7, before the right click: " + name(client, pos));
        client.mouse.method_1601(0, 1, 1, 0);
        System.out.println("After the right click: " + name(client, pos) + ", hand swung: " + client.field_1724.swungHand);
    }

    private static void printButtons(String title, class_437 screen) {
        screen.method_25394(new class_4587(), 0, 0, 0);
        StringBuilder line = new StringBuilder(title + ", buttons shown:");
        for (class_4185 button : screen.children()) {
            if (button.field_22764) {
                line.append(" [").append(button.method_25369().getString().replaceAll("§.", "")).append("]");
            }
        }
        System.out.println(line);
    }

    private static String name(class_310 client, class_2338 pos) {
        return client.field_1687.method_8320(pos).method_26204() instanceof class_2302 ? "wheat" : "air";
    }
}
