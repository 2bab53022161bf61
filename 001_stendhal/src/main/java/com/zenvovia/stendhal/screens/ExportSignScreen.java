/*
 * Screen wrapper for the sign export description; its close handler sends the client back to
 * StendhalClipboard.previousScreen instead of the default close.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class ExportSignScreen extends CottonClientScreen {
    public ExportSignScreen(GuiDescription description) {
        super(description);
    }

    // Escape returns to the previous screen
    @Override public void method_25419() {
        field_22787.method_1507(StendhalClipboard.previousScreen);
    }

}
