/*
 * Builds a 300 by 200 panel that saves the shared StendhalClipboard.sign under a typed title in
 * the config directory's stendhal/signs folder. The constructor creates that folder if it is
 * absent, lays out a header, a title field and a folder hint, then wires up Done and Cancel. Done
 * runs a duplicate check on the file form of the title, then a length check. Only if both pass
 * does it export the sign, return to StendhalClipboard.previousScreen and empty the clipboard
 * sign; a failure re-adds one shared error label with the matching message.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalSign;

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

public class ExportSignGUI extends LightweightGuiDescription {

    public ExportSignGUI() {
        final class_310 client = class_310.method_1551();
        WPlainPanel root = new WPlainPanel();
        setRootPanel(root);
        root.setSize(300, 200);

        // The message prints only when mkdirs actually creates the folder; if the folder already
        // exists, nothing is printed.
        File f = new File(FabricLoader.getInstance().getConfigDir() + "/stendhal/signs");
        if (f.mkdirs()) {
            System.out.println("[Stendhal] Signs folder created.");
        }

        // screen header
        WLabel labelScreen = new WLabel(class_2561.method_30163("§l" + class_2561.method_43471("stendhal.signSave").getString())).setHorizontalAlignment(HorizontalAlignment.CENTER);
        root.add(labelScreen, 10, 10, root.getWidth() - 20, 20);

        // sign title label
        WLabel labelName = new WLabel(class_2561.method_43471("stendhal.signTitle"));
        root.add(labelName, 10, 40, root.getWidth() - 20, 20);
        // sign title field
        WTextField fieldName = new WTextField().setMaxLength(24);
        // Together with the length check in Done, a title can run from 4 to 24 characters.
        root.add(fieldName, 10, 55, root.getWidth() - 40, 20);

        // sign location label
        WLabel labelConfigSigns = new WLabel(class_2561.method_30163(class_2561.method_43471("stendhal.signDir").getString() + " /.config/stendhal/signs/"), 0x7D7D7D);
        root.add(labelConfigSigns, 10, 85, 130, 20);

        // create error and Done button but postpones them
        WLabel labelError = new WLabel(class_2561.method_43471("stendhal.titleError"), 0x8E2323);
        WButton buttonDone = new WButton(class_2561.method_43471("gui.done"));
        buttonDone.setOnClick(() -> {
            root.remove(labelError);
            // checks if duplicate
            if (!StendhalSign.doesSignExists(fieldName.getText().replace(" ", "_").toLowerCase()))
            {
                // Runs only when the name is not taken; "abc" is rejected here because 3 is not
                // greater than 3.
                if (fieldName.getText().length() > 3) // check if name is more than 3 characters long
                {
                    // The content written is the shared StendhalClipboard.sign, and the title goes
                    // in with its spaces and case kept.
                    StendhalSign.exportSign(class_2561.method_30163(fieldName.getText()), StendhalClipboard.sign);
                    client.method_1507(StendhalClipboard.previousScreen);
                    // The clipboard sign is emptied only on a successful export; Cancel and both
                    // error paths leave it set.
                    StendhalClipboard.sign.clear();
                }
                else {
                    labelError.setText(class_2561.method_43471("stendhal.titleError"));
                    root.add(labelError, 5, root.getHeight() - 45, root.getWidth() - 20, 20);
                }
            }
            else {
                // Both error paths share the same spot 45 units above the bottom, so removing the
                // label at the start of each click clears the old message.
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
