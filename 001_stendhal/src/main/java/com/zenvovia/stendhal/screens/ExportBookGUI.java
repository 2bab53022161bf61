/*
 * Builds a 300 by 200 panel where the player names the book held in StendhalBook.tempBook and
 * saves it under the config directory's stendhal/books folder. The constructor creates that folder
 * if needed, then adds a header, a title field and a folder hint, and wires up the Done and Cancel
 * buttons. Done checks the typed name against the saved books and then checks its length. Only
 * when both checks pass does it export the pages and return to StendhalClipboard.previousScreen;
 * otherwise it shows a shared error label.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;

import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WTextField;
import io.github.cottonmc.cotton.gui.widget.data.HorizontalAlignment;

import java.io.File;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ExportBookGUI extends LightweightGuiDescription {

    public ExportBookGUI() {
        final class_310 client = class_310.method_1551();
        WPlainPanel root = new WPlainPanel();
        setRootPanel(root);
        root.setSize(300, 200);

        // mkdirs is true only when it creates the folder, so the message prints on first use; an
        // existing folder prints nothing.
        File f = new File(FabricLoader.getInstance().getConfigDir() + "/stendhal/books");
        if (f.mkdirs()) {
            System.out.println("[Stendhal] Books folder created.");
        }

        // screen header
        WLabel labelScreen = new WLabel(class_2561.method_30163("§l" + class_2561.method_43471("stendhal.bookExport").getString())).setHorizontalAlignment(HorizontalAlignment.CENTER);
        root.add(labelScreen, 10, 10, root.getWidth() - 20, 20);

        // book title label
        WLabel labelName = new WLabel(class_2561.method_43471("stendhal.bookTitle"));
        root.add(labelName, 10, 40, root.getWidth() - 20, 20);
        // book title field
        WTextField fieldName = new WTextField().setMaxLength(24);
        root.add(fieldName, 10, 55, root.getWidth() - 40, 20);

        // book location label
        WLabel labelConfigBooks = new WLabel(class_2561.method_30163(class_2561.method_43471("stendhal.bookDir").getString() + " /.config/stendhal/books/"), 0x7D7D7D);
        root.add(labelConfigBooks, 10, 85, 130, 20);

        // create error and Done button but postpones them
        WLabel labelError = new WLabel(class_2561.method_43471("stendhal.titleError"), 0x8E2323);
        WButton buttonDone = new WButton(class_2561.method_43471("gui.done"));
        buttonDone.setOnClick(() -> {
            root.remove(labelError);
            // checks if duplicate
            if (!StendhalBook.doesBookExists(fieldName.getText().replace(" ", "_").toLowerCase()))
            {
                // This is reached only after the duplicate test passes, so a taken name shows
                // existError even if it is also too short. A 3-character title such as "abc" fails
                // here.
                if (fieldName.getText().length() > 3) // check if name is more than 3 characters long
                {
                    // The title is passed exactly as typed; the second argument comes from
                    // client.field_1724.
                    StendhalBook.exportBook(class_2561.method_30163(fieldName.getText()), client.field_1724.method_5477(), StendhalBook.tempBook.getPages());
                    client.method_1507(StendhalClipboard.previousScreen);
                }
                else {
                    labelError.setText(class_2561.method_43471("stendhal.titleError"));
                    // Placed 45 units above the panel bottom (y 155), just above the button row at
                    // y 175.
                    root.add(labelError, 5, root.getHeight() - 45, root.getWidth() - 20, 20);
                }
            }
            else {
                labelError.setText(class_2561.method_43471("stendhal.existError"));
                root.add(labelError, 5, root.getHeight() - 45, root.getWidth() - 20, 20);
            }
        });
        root.add(buttonDone, 5, root.getHeight() - 25, 71, 20);

        // cancel button
        WButton buttonCancel = new WButton(class_2561.method_43471("gui.cancel"));
        buttonCancel.setOnClick(() -> client.method_1507(StendhalClipboard.previousScreen));
        root.add(buttonCancel, 76, root.getHeight() - 25, 71, 20);

        root.validate(this);
    }
}
