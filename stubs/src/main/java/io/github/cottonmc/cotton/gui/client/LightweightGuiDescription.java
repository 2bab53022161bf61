// Stand-in for the GUI library's client-only description.
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.widget.WPanel;

public class LightweightGuiDescription implements GuiDescription {
    /**
     * Starts null here, unlike LibGui's default grid panel.
     */
    private WPanel rootPanel;

    public GuiDescription setRootPanel(WPanel panel) {
        rootPanel = panel;
        return this;
    }

    @Override
    public WPanel getRootPanel() {
        return rootPanel;
    }
}
