/*
 * Screen wrapper for the book import description; overriding the close handler makes Escape go
 * back to StendhalClipboard.previousScreen.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class ImportBookScreen extends CottonClientScreen {
    public ImportBookScreen(GuiDescription description) {
        super(description);
    }

    // Escape returns to the previous screen
    @Override public void method_25419() {
        field_22787.method_1507(StendhalClipboard.previousScreen);
    }

}
