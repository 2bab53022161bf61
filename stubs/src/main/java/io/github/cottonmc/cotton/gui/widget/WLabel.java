// Stand-in for the GUI library's label.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.HorizontalAlignment;
import net.minecraft.class_2561;

public class WLabel extends WWidget {
    private class_2561 text;

    public WLabel(class_2561 text) {
        this.text = text;
    }

    /**
     * The color is ignored here; LibGui's label uses it.
     */
    public WLabel(class_2561 text, int color) {
        this(text);
    }

    public WLabel setText(class_2561 text) {
        this.text = text;
        return this;
    }

    public class_2561 getText() { return text; }

    public WLabel setHorizontalAlignment(HorizontalAlignment alignment) {
        return this;
    }
}
