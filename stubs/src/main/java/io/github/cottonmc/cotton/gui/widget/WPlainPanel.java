// Stand-in for the GUI library's panel of freely placed widgets; there is no layout here.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.Insets;

public class WPlainPanel extends WPanel {
    public void add(WWidget widget, int x, int y, int width, int height) {
        widget.setSize(width, height);
        children.add(widget);
    }

    public void setInsets(Insets insets) {
    }
}
