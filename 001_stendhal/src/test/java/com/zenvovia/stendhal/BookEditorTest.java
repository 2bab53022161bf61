/*
 * JUnit tests that open the book screen on a list of pages and drive it with EditorTest's helpers:
 * buttons are pressed by label, the GUI screens' text fields are filled and saved files are read
 * from the config folder. The tests cover the buttons and header, export and import of saved
 * books, clearing, copying and pasting books and pages, formatting codes, and the symbol row and
 * screen. pages() and select() reach the screen's private fields by reflection, so these tests
 * depend on those field names.
 */
package com.zenvovia.stendhal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovia.stendhal.screens.SymbolsScreen;
import com.zenvovia.stendhal.utils.StendhalBook;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3728;
import net.minecraft.class_473;

import org.junit.jupiter.api.Test;

class BookEditorTest extends EditorTest {
    class_473 book;

    /**
     * A test that keeps the list it passes in can see, after ✘ Done, the pages written back into
     * that list.
     */
    void open(List<String> pages) {
        book = new class_473(pages);
        client.method_1507(book);
    }

    void open(String... pages) {
        // The pages are wrapped in an ArrayList because the list from List.of can't be changed,
        // and the screen edits it.
        open(new ArrayList<>(List.of(pages)));
    }

    @SuppressWarnings("unchecked")
    List<String> pages() throws ReflectiveOperationException {
        // The cast is unchecked because reflection returns Object.
        return (List<String>) field(book, "field_17116");
    }

    void select(int cursor, int anchor) throws ReflectiveOperationException {
        ((class_3728) field(book, "field_24269")).setSelection(cursor, anchor);
    }

    @Test
    void editorShowsButtonsHeaderCountAndTooltipsSwapsRowsAndHidesWhileSigning() {
        open("Short page");
        for (String label : List.of("Import", "Export", "Clear Book", "Copy Book", "Paste Book", "Clear Page", "Copy Page",
                "Paste Page", "Add Page", "Remove Page", "Paste Clipboard", "B", "I", "U", "S", "O", "Reset", "Clean All", "↑")) {
            assertTrue(button(label).field_22764, label);
        }
        // Rendering with the mouse at (10, 45) is expected to draw the Export tooltip among the
        // strings.
        List<String> drawn = render(10, 45);
        assertTrue(drawn.stream().anyMatch(text -> plain(text).equals("❤ Stendhal Book Editor 1.0.0")), drawn.toString());
        assertTrue(drawn.contains("Save this book to a file"), drawn.toString());
        // "Short page" has 10 characters, so the counter reads 10 of 256 in green (§2).
        assertEquals("§210§r/256", button("10/256").method_25369().getString());
        // 247 more characters give 10 + 247 = 257, one over the limit, and the counter turns red
        // (§c).
        for (int typed = 0; typed < 247; typed++) {
            book.method_25400('a', 0);
        }
        render(0, 0);
        assertEquals("§c257§r/256", button("257/256").method_25369().getString());

        // The color row (⬛) shows first; the row switch swaps it for the symbol row (❤).
        assertTrue(button("⬛").field_22764);
        assertFalse(button("❤").field_22764);
        press("❤🔥★ ➜");
        assertFalse(button("⬛").field_22764);
        assertTrue(button("❤").field_22764);

        // While signing, export, Clean All, the symbol row and its switch are expected to be
        // hidden.
        press("✉ Sign");
        for (String label : List.of("Export", "Clean All", "❤", "⬛⬛⬛ ➜")) {
            assertFalse(button(label).field_22764, label);
        }
    }

    @Test
    void exportSavesTheBookOrShowsItsErrors() throws Exception {
        open("Page one", "Page two");
        press("Export");
        type("My Book");
        click("Done");
        assertSame(book, client.field_1755);
        // The file name is the title in lower case with _ for spaces, and the author is expected
        // to be Player.
        assertEquals("title: My Book\nauthor: Player\npages:\n#- Page one\n#- Page two",
                Files.readString(saved("books", "my_book.stendhal")));

        // "abc" is refused as too short; "MY BOOK" maps to the same file as "My Book", so it is
        // refused as existing, and the earlier error is gone.
        press("Export");
        type("abc");
        click("Done");
        assertTrue(labels().contains("The title needs more than 3 characters."));
        type("MY BOOK");
        click("Done");
        assertTrue(labels().contains("A file with this title already exists."));
        assertFalse(labels().contains("The title needs more than 3 characters."));
        click("Cancel");
        assertSame(book, client.field_1755);
        // Only the first export's file remains after the refused titles and Cancel.
        assertEquals(1, saved("books", "").toFile().list().length);
    }

    @Test
    void importListsSearchesLoadsAndDeletesSavedBooks() throws Exception {
        open("x");
        // Import starts disabled while no book is saved; the screen is reopened after the exports
        // so that it checks again.
        assertFalse(button("Import").field_22763);
        // A page with a newline and an empty last page check that the entries survive the split on
        // "#- ".
        StendhalBook.exportBook(class_2561.method_30163("Alpha Tale"), class_2561.method_30163("Ann"), List.of("a1", "line 1\nline 2", ""));
        StendhalBook.exportBook(class_2561.method_30163("Beta Story"), class_2561.method_30163("Bob"), List.of("b1"));
        open("x");
        press("Import");
        assertEquals(List.of("Alpha Tale", "Beta Story"), rowTitles());
        // Search ignores case, and an empty query lists every book again.
        type("TALE");
        click("Search");
        assertEquals(List.of("Alpha Tale"), rowTitles());
        type("");
        click("Search");
        assertEquals(List.of("Alpha Tale", "Beta Story"), rowTitles());

        // Button 0 of a row loads the book; button 1 deletes its file and removes the row.
        row("Alpha Tale").get(0).onClick();
        assertSame(book, client.field_1755);
        assertEquals(List.of("a1", "line 1\nline 2", ""), pages());

        press("Import");
        row("Alpha Tale").get(1).onClick();
        assertFalse(Files.exists(saved("books", "alpha_tale.stendhal")));
        assertEquals(List.of("Beta Story"), rowTitles());
    }

    @Test
    void clearBookLeavesOneEmptyPage() throws Exception {
        open("a", "b", "c");
        press("Clear Book");
        assertEquals(List.of(""), pages());
    }

    @Test
    void copiedBookIsPastedIntoAnotherOnce() throws Exception {
        List<String> first = new ArrayList<>(List.of("one", "two"));
        open(first);
        // Paste Book is disabled until a book has been copied.
        assertFalse(button("Paste Book").field_22763);
        press("Copy Book");
        // Copy Book closes the screen (no current screen) and leaves the first list unchanged.
        assertNull(client.field_1755);
        assertEquals(List.of("one", "two"), first);

        List<String> second = new ArrayList<>(List.of("x", "y", "z"));
        open(second);
        press("Paste Book");
        assertEquals(List.of("one", "two"), pages());
        // The copy is pasted only once: the second press leaves "two!" as typed.
        book.method_25400('!', 0);
        press("Paste Book");
        assertEquals(List.of("one", "two!"), pages());
        press("✘ Done");
        assertEquals(List.of("one", "two!"), second);
    }

    @Test
    void pageToolsAddRemoveCopyPasteAndClearPages() throws Exception {
        open("Hello");
        // Copy Page fills the system clipboard. After Add Page the new empty page is current, and
        // Paste Page then Paste Clipboard give "Hello" + " Clip".
        press("Copy Page");
        assertEquals("Hello", client.clipboard);
        press("Add Page");
        assertEquals(List.of("Hello", ""), pages());
        assertEquals("", book.method_2427());
        press("Paste Page");
        client.clipboard = " Clip";
        press("Paste Clipboard");
        assertEquals(List.of("Hello", "Hello Clip"), pages());
        press("Clear Page");
        assertEquals(List.of("Hello", ""), pages());
        press("Remove Page");
        assertEquals(List.of("Hello"), pages());
        // Removing the only page leaves one empty page rather than none.
        press("Remove Page");
        assertEquals(List.of(""), pages());
    }

    @Test
    void formattingInsertsOrWrapsCodesAndCleanAllRemovesThem() throws Exception {
        open("Hello world");
        // With no selection, B inserts §l at the cursor. In "Hello§l world" the selection 8 to 13
        // is "world", which the color wraps in §0 … §r.
        select(5, 5);
        press("B");
        assertEquals("Hello§l world", book.method_2427());
        select(13, 8);
        press("⬛");
        assertEquals("Hello§l §0world§r", book.method_2427());
        press("Reset");
        press("Clean All");
        assertEquals(List.of("Hello world"), pages());

        // method_2444 is called 99 times so that page 100 (index 99) is current; Clean All must
        // still strip its §l, and the list must keep 100 pages.
        List<String> full = new ArrayList<>(Collections.nCopies(99, "page"));
        full.add("§lend");
        open(full);
        for (int page = 1; page < 100; page++) {
            book.method_2444();
        }
        press("Clean All");
        press("✘ Done");
        assertEquals(100, full.size());
        assertEquals("end", full.get(99));
    }

    @Test
    void symbolRowPagesAndInsertsAndTheSymbolScreenReturnsItsChoice() throws Exception {
        open("");
        press("❤🔥★ ➜");
        // ▶ shows the next part of the row (☠ shown, ❤ gone), and ◀ brings back the first part.
        press("▶");
        assertTrue(button("☠").field_22764);
        assertFalse(client.field_1755.children().stream().anyMatch(button -> button.method_25369().getString().equals("❤")));
        press("◀");
        press("❤");
        assertEquals("❤", book.method_2427());

        // ↑ opens SymbolsScreen; a picked symbol is inserted on return, while Cancel inserts
        // nothing.
        press("↑");
        assertTrue(client.field_1755 instanceof SymbolsScreen);
        click("☯");
        assertSame(book, client.field_1755);
        assertEquals("❤☯", book.method_2427());
        press("↑");
        click("Cancel");
        assertSame(book, client.field_1755);
        assertEquals("❤☯", book.method_2427());
    }
}
