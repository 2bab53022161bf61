// Stand-in for the game's text renderer: a fixed width per character, and drawing records the text
// drawn instead of pixels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final List<String> drawn = new ArrayList<>();

    public int method_1727(String text) {
        return 6 * text.length();
    }

    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        drawn.add(text.getString());
        return (int) x + method_1727(text.getString());
    }
}
