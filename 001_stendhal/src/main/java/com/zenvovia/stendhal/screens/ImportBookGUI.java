/*
 * Lists the saved books by title so one can be chosen for import or deleted, with a text search
 * that rebuilds the list. All books are read once into allBooks. createList filters them into the
 * shared data list and places a new WListPanel, whose rows are StendhalListPanel instances filled
 * by the configurator. Loading a row stores the matching book in StendhalBook.importBook and
 * returns to StendhalClipboard.previousScreen. Deleting removes the file and reopens a fresh
 * ImportBookGUI, so the list is read again.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.Book;
import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;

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

public class ImportBookGUI extends LightweightGuiDescription {
    /**
     * The backing list for the list panel; createList clears and refills this same object before
     * building each new panel over it.
     */
    ArrayList<String> data = new ArrayList<>();
    /**
     * A snapshot taken when the GUI is built; search filters only this snapshot, so file changes
     * appear only in a newly built ImportBookGUI.
     */
    List<Book> allBooks = StendhalBook.getBooks();
    /**
     * Holds the panel currently on root so the search button can remove it before adding a
     * replacement.
     */
    WListPanel<String, StendhalListPanel> list = null;
    /**
     * null means no filter; createList resets it to null after each use, so each search reads the
     * field again.
     */
    String searchTerms = null;

    public ImportBookGUI() {
        final class_310 client = class_310.method_1551();
        WPlainPanel root = new WPlainPanel();
        setRootPanel(root);
        root.setSize(300, 200);

        File f = new File(FabricLoader.getInstance().getConfigDir() + "/stendhal/books");
        if (f.mkdirs()) {
            System.out.println("[Stendhal] Books folder created.");
        }

        // screen header
        WLabel labelScreen = new WLabel(class_2561.method_30163("§l" + class_2561.method_43471("stendhal.bookImport").getString())).setHorizontalAlignment(HorizontalAlignment.CENTER);
        root.add(labelScreen, 10, 10, root.getWidth() - 20, 20);

        // book location label
        WLabel labelBookDir = new WLabel(class_2561.method_30163(class_2561.method_43471("stendhal.bookDir").getString() + " /.config/stendhal/books/"), 0x7D7D7D);
        root.add(labelBookDir, 10, 10 + 24, root.getWidth() - 20, 20);

        // cancel button (x)
        WButton buttonCancel = new WButton(class_2561.method_30163("x"));
        buttonCancel.setOnClick(() -> client.method_1507(StendhalClipboard.previousScreen));
        root.add(buttonCancel, root.getWidth() - 30, 5, 20, 20);

        // fills each list row with its load and delete buttons
        BiConsumer<String, StendhalListPanel> configurator = (s, panel) -> {
            panel.buttonLoad.setLabel(class_2561.method_30163(s));
            panel.buttonLoad.setIcon(new ItemIcon(new class_1799(class_1802.field_8674)));
            panel.buttonLoad.setOnClick(() -> {
                // Compares the row's title with every loaded book by exact text; a match becomes
                // StendhalBook.importBook before the client returns to previousScreen.
                for (Book thisBook: allBooks) {
                    if (thisBook.getTitle().getString().equals(s)) {
                        StendhalBook.importBook = thisBook;
                        client.method_1507(StendhalClipboard.previousScreen);
                    }
                }

            });

            panel.buttonDelete.setLabel(class_2561.method_43471("stendhal.delete"));
            panel.buttonDelete.setOnClick(() -> {
                // Rebuilds the file name from the shown title the same way the export duplicate
                // check does: "My Book" becomes my_book.stendhal.
                String bookFile = s.replace(" ", "_").toLowerCase();
                new File(FabricLoader.getInstance().getConfigDir() + "/stendhal/books/" + bookFile + ".stendhal").delete();
                // The screen changes twice, first back to the previous screen and then to a fresh
                // ImportBookGUI whose constructor rereads the books, so the deleted title
                // disappears.
                client.method_1507(StendhalClipboard.previousScreen);
                client.method_1507(new ImportBookScreen(new ImportBookGUI()));
                System.out.println("Book " + bookFile + ".stendhal deleted");
            });
        };

        // On this first call searchTerms is still null, so every loaded title is listed.
        createList(root, data, configurator);

        WTextField searchField = new WTextField();
        root.add(searchField, 10, 50, root.getWidth() - 175, 20);

        WButton buttonSearch = new WButton(class_2561.method_43471("stendhal.searchTerms"));
        buttonSearch.setOnClick(() -> {
            // The old panel has to come off root before createList adds a new one at the same
            // position, or the two lists would overlap.
            root.remove(list);
            searchTerms = searchField.getText();
            createList(root, data, configurator);
            root.validate(this);
        });
        root.add(buttonSearch, root.getWidth() - 160, 50, 120, 20);

        WButton buttonSort = new WButton(class_2561.method_30163("\u231A"));
        buttonSort.setOnClick(() -> {
        });
        buttonSort.setEnabled(false);

        root.add(buttonSort, root.getWidth() - 30, 50, 20, 20);

        root.validate(this);
    }

    /**
     * Refills data with titles whose lower-case form contains the lower-case search text, so "dra"
     * matches "Dragon Tales" and an empty search matches all. It then adds a new list at y 75, 120
     * high, and clears searchTerms.
     */
    private void createList(WPlainPanel root, ArrayList<String> data, BiConsumer<String, StendhalListPanel> configurator) {
        data.clear();
        for (Book book: allBooks) {
            if (searchTerms != null) {
                if (book.getTitle().getString().toLowerCase().contains(searchTerms.toLowerCase())) {
                    data.add(book.getTitle().getString());
                }
            } else {
                data.add(book.getTitle().getString());
            }
        }

        list = new WListPanel<>(data, StendhalListPanel::new, configurator);
        list.setListItemHeight(20);
        root.add(list, 0, 75, root.getWidth() - 10, 120);
        searchTerms = null;
    }

    /**
     * One row of the list: a 180-wide load button at x 10 and a 75-wide delete button at x 200,
     * both 20 high; the configurator supplies their text and actions.
     */
    public static class StendhalListPanel extends WPlainPanel {
        WButton buttonLoad = new WButton();
        WButton buttonDelete;

        public StendhalListPanel() {
            add(buttonLoad, 10, 0, 180, 20);
            buttonDelete = new WButton(class_2561.method_43471("stendhal.delete"));
            add(buttonDelete, 200, 0, 75, 20);
            setSize(300, 20);
        }
    }
}
