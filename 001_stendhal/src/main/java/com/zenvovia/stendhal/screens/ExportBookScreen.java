/*
 * Screen wrapper for the book export description; Escape is overridden to hand the client
 * StendhalClipboard.previousScreen rather than simply closing.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class ExportBookScreen extends CottonClientScreen {
    public ExportBookScreen(GuiDescription description) {
        super(description);
    }

    // Escape returns to the previous screen
    @Override public void method_25419() {
        field_22787.method_1507(StendhalClipboard.previousScreen);
    }

}
