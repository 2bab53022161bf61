// Stand-in for the GUI library's panel of widgets placed in square cells.
package io.github.cottonmc.cotton.gui.widget;

public class WGridPanel extends WPanel {
    private final int cell;

    public WGridPanel(int cell) {
        this.cell = cell;
    }

    public void add(WWidget widget, int x, int y, int width, int height) {
        widget.setSize(width * cell, height * cell);
        // x and y are ignored here, unlike LibGui, which places the widget there.
        children.add(widget);
    }
}
