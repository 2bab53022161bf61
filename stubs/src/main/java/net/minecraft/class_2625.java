// Stand-in for the game's sign block entity: four lines.
package net.minecraft;

public class class_2625 {
    public final class_2561[] lines = {class_2561.method_30163(""), class_2561.method_30163(""), class_2561.method_30163(""), class_2561.method_30163("")};

    public void method_11299(int row, class_2561 text) {
        lines[row] = text;
    }

    /** Whether the player may edit the sign; nothing here reads it. */
    public void method_11303(boolean editable) {
    }
}
