// Stand-in for the GUI library's description of a screen's widgets.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WPanel;

public interface GuiDescription {
    WPanel getRootPanel();
}
