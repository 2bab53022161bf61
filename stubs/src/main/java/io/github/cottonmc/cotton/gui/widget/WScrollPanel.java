// Stand-in for the GUI library's scrolling panel around one widget.
package io.github.cottonmc.cotton.gui.widget;

public class WScrollPanel extends WPanel {
    public WScrollPanel(WWidget widget) {
        children.add(widget);
    }

    /** Painting is not rebuilt here. */
    public void addPainters() {
    }
}
