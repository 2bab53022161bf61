/*
 * Lists the saved signs by title so one can be chosen for import or deleted, with a text search
 * that rebuilds the list. The constructor fills the shared data list from allSigns directly and
 * places the first WListPanel itself. Later searches go through createList, which filters the same
 * snapshot into data and adds a new panel. Loading a row stores the matching sign in
 * StendhalSign.importSign and returns to StendhalClipboard.previousScreen. Deleting removes the
 * file and opens a new ImportSignGUI, which reads the signs again.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalSign;

import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WListPanel;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WTextField;
import io.github.cottonmc.cotton.gui.widget.data.HorizontalAlignment;
import io.github.cottonmc.cotton.gui.widget.icon.ItemIcon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;

public class ImportSignGUI extends LightweightGuiDescription {
    /**
     * One list object reused for every build; both the constructor and createList fill it, and
     * each WListPanel is built over it.
     */
    ArrayList<String> data = new ArrayList<>();
    /**
     * Read once when the GUI is built; the first list and createList both take their titles from it.
     */
    List<StendhalSign.Sign> allSigns = StendhalSign.getSigns();
    /**
     * Tracks the panel currently shown so the search button can remove it before createList adds
     * another.
     */
    WListPanel<String, StendhalSignListPanel> list = null;
    /**
     * null means no filter; createList sets it back to null after filtering, so each search reads
     * the field again.
     */
    String searchTerms = null;

    public ImportSignGUI() {
        final class_310 client = class_310.method_1551();
        WPlainPanel root = new WPlainPanel();
        setRootPanel(root);
        root.setSize(300, 200);

        File f = new File(FabricLoader.getInstance().getConfigDir() + "/stendhal/signs");
        if (f.mkdirs()) {
            System.out.println("[Stendhal] Signs folder created.");
        }

        // screen header
        WLabel labelScreen = new WLabel(class_2561.method_30163("§l" + class_2561.method_43471("stendhal.signLoad").getString())).setHorizontalAlignment(HorizontalAlignment.CENTER);
        root.add(labelScreen, 10, 10, root.getWidth() - 20, 20);

        // sign location label
        WLabel labelSignDir = new WLabel(class_2561.method_30163(class_2561.method_43471("stendhal.signDir").getString() + " /.config/stendhal/signs/"), 0x7D7D7D);
        root.add(labelSignDir, 10, 10 + 24, root.getWidth() - 20, 20);

        // cancel button (x)
        WButton buttonCancel = new WButton(class_2561.method_30163("x"));
        buttonCancel.setOnClick(() -> client.method_1507(StendhalClipboard.previousScreen));
        root.add(buttonCancel, root.getWidth() - 30, 5, 20, 20);

        // creates list box
        // No filter on the first build, so every saved sign is listed.
        for (StendhalSign.Sign sign: allSigns) {
            data.add(sign.getSignTitle().getString());
        }

        // fills each list row with its load and delete buttons
        BiConsumer<String, StendhalSignListPanel> configurator = (s, panel) -> {
            panel.buttonLoad.setLabel(class_2561.method_30163(s));
            panel.buttonLoad.setIcon(new ItemIcon(new class_1799(class_1802.field_8788)));
            panel.buttonLoad.setOnClick(() -> {
                // Compares the row title with every sign in the snapshot by exact text; on a
                // match, StendhalSign.importSign is set and the client returns to previousScreen.
                for (StendhalSign.Sign thisSign: allSigns) {
                    if (thisSign.getSignTitle().getString().equals(s)) {
                        StendhalSign.importSign = thisSign;
                        client.method_1507(StendhalClipboard.previousScreen);
                    }
                }
            });

            panel.buttonDelete.setLabel(class_2561.method_43471("stendhal.delete"));
            panel.buttonDelete.setOnClick(() -> {
                // Turns the shown title back into its file name the same way the export duplicate
                // check does: "Oak Sign" becomes oak_sign.stendhal.
                String signFile = s.replace(" ", "_").toLowerCase();
                new File(FabricLoader.getInstance().getConfigDir() + "/stendhal/signs/" + signFile + ".stendhal").delete();
                // Two screen changes: back to the previous screen, then straight into a fresh
                // ImportSignGUI so the list is rebuilt without the deleted file.
                client.method_1507(StendhalClipboard.previousScreen);
                client.method_1507(new ImportSignScreen(new ImportSignGUI()));
                System.out.println("Sign " + signFile + ".stendhal deleted");
            });
        };

        // search box and sort button
        WTextField searchField = new WTextField();
        root.add(searchField, 10, 50, root.getWidth() - 175, 20);

        WButton buttonSearch = new WButton(class_2561.method_43471("stendhal.searchTerms"));
        buttonSearch.setOnClick(() -> {
            // The current panel is removed first, because createList places its replacement at the
            // same position on root.
            root.remove(list);
            searchTerms = searchField.getText();
            createList(root, data, configurator);
            // Validates again so the panel just added by createList is laid out.
            root.validate(this);
        });
        root.add(buttonSearch, root.getWidth() - 160, 50, 120, 20);

        WButton buttonSort = new WButton(class_2561.method_30163("\u231A"));
        buttonSort.setOnClick(() -> {
        });
        buttonSort.setEnabled(false);

        root.add(buttonSort, root.getWidth() - 30, 50, 20, 20);

        // create list
        list = new WListPanel<>(data, StendhalSignListPanel::new, configurator);
        list.setListItemHeight(20);
        root.add(list, 0, 75, root.getWidth() - 10, 120);

        root.validate(this);
    }

    /**
     * Clears data and keeps each title whose lower-case form contains the lower-case search text,
     * so "oak" matches "Big Oak Sign" and an empty search keeps all. It then adds a new panel at y
     * 75 and resets searchTerms to null.
     */
    private void createList(WPlainPanel root, ArrayList<String> data, BiConsumer<String, StendhalSignListPanel> configurator) {
        data.clear();
        for (StendhalSign.Sign sign : allSigns) {
            if (searchTerms != null) {
                if (sign.getSignTitle().getString().toLowerCase().contains(searchTerms.toLowerCase())) {
                    data.add(sign.getSignTitle().getString());
                }
            } else {
                data.add(sign.getSignTitle().getString());
            }
        }

        list = new WListPanel<>(data, StendhalSignListPanel::new, configurator);
        list.setListItemHeight(20);
        root.add(list, 0, 75, root.getWidth() - 10, 120);
        searchTerms = null;
    }

    /**
     * A single list row, 300 by 20, with the load button at x 10 (180 wide) and the delete button
     * at x 200 (75 wide).
     */
    public static class StendhalSignListPanel extends WPlainPanel {
        WButton buttonLoad = new WButton();
        WButton buttonDelete;

        public StendhalSignListPanel() {
            add(buttonLoad, 10, 0, 180, 20);
            buttonDelete = new WButton(class_2561.method_43471("stendhal.delete"));
            add(buttonDelete, 200, 0, 75, 20);
            setSize(300, 20);
        }
    }
}
