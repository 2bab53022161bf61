/*
 * Tests for the sign screen, opened on a sign whose lines are set beforehand. They type with
 * method_25400, send keys with method_25404 and read the sign's lines after ✘ Done. They check the
 * line limit, copying and pasting between signs, clearing, saving and loading files, and inserting
 * symbols.
 */
package com.zenvovia.stendhal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovia.stendhal.screens.ExportSignScreen;
import com.zenvovia.stendhal.utils.StendhalSign;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_7743;

import org.junit.jupiter.api.Test;

class SignEditorTest extends EditorTest {
    class_7743 editor;

    class_2625 sign(String... lines) {
        // Only the given rows are set; the tests expect the rest to read as "".
        class_2625 sign = new class_2625();
        for (int row = 0; row < lines.length; row++) {
            sign.method_11299(row, class_2561.method_30163(lines[row]));
        }
        return sign;
    }

    void open(class_2625 sign) {
        editor = new class_7743(sign, false);
        client.method_1507(editor);
    }

    void typeLine(String text) {
        for (char chr : text.toCharArray()) {
            editor.method_25400(chr, 0);
        }
    }

    static List<String> lines(class_2625 sign) {
        return Arrays.stream(sign.lines).map(class_2561::getString).toList();
    }

    @Test
    void editorIsBuiltByTheModSwallowsSpaceLimitsLinesAndFinishes() {
        class_2625 sign = sign();
        open(sign);
        for (String label : List.of("Copy", "Paste", "Save", "Load", "Clear", "❤", "▶", "↑")) {
            assertTrue(button(label).field_22764, label);
        }
        List<String> drawn = render(0, 0);
        assertTrue(drawn.stream().anyMatch(text -> plain(text).equals("❤ Stendhal Sign Editor 1.0.0")), drawn.toString());
        assertTrue(editor.method_25404(32, 0, 0));
        typeLine("Hello");
        // Key 264 moves to the next line; of the 18 characters typed there, only 15 are kept,
        // "0123456789ABCDE".
        editor.method_25404(264, 0, 0);
        typeLine("0123456789ABCDEFGH");
        press("✘ Done");
        // ✘ Done closes the screen and puts the lines into the sign.
        assertNull(client.field_1755);
        assertEquals(List.of("Hello", "0123456789ABCDE", "", ""), lines(sign));
    }

    @Test
    void copyPastesTheLinesIntoAnotherSignAndClearEmptiesThem() {
        open(sign("a", "b", "c", "d"));
        // Copy on the first sign and Paste on the second replace all four lines, even though the
        // second sign had only two.
        press("Copy");
        press("✘ Done");
        class_2625 other = sign("w", "x");
        open(other);
        press("Paste");
        editor.method_25404(264, 0, 0);
        press("✘ Done");
        assertEquals(List.of("a", "b", "c", "d"), lines(other));

        open(other);
        editor.method_25404(264, 0, 0);
        press("Clear");
        typeLine("z");
        press("✘ Done");
        assertEquals(List.of("z", "", "", ""), lines(other));
    }

    @Test
    void saveWritesTheShownLinesOrShowsItsErrorsAndWorksAgain() throws Exception {
        // The copied a–d lines must not reach the file: Save writes e–h, the lines shown.
        open(sign("a", "b", "c", "d"));
        press("Copy");
        press("✘ Done");
        open(sign("e", "f", "g", "h"));
        press("Save");
        type("Sign One");
        click("Done");
        assertSame(editor, client.field_1755);
        assertEquals("title: Sign One\nlines:\n#- e\n#- f\n#- g\n#- h", Files.readString(saved("signs", "sign_one.stendhal")));

        // Save still works after a first save has returned to the editor.
        press("Save");
        assertTrue(client.field_1755 instanceof ExportSignScreen);
        type("abc");
        click("Done");
        assertTrue(labels().contains("The title needs more than 3 characters."));
        // "sign one" maps to the same file as "Sign One", so it is refused as existing.
        type("sign one");
        click("Done");
        assertTrue(labels().contains("A file with this title already exists."));
        click("Cancel");
        assertSame(editor, client.field_1755);
        assertEquals(1, saved("signs", "").toFile().list().length);
    }

    @Test
    void loadListsSearchesLoadsAndDeletesSavedSigns() {
        // Files are read sorted by name, so "First Sign" is listed before "Other".
        StendhalSign.exportSign(class_2561.method_30163("First Sign"), List.of("1", "2", "3", "4"));
        StendhalSign.exportSign(class_2561.method_30163("Other"), List.of("5", "6", "7", "8"));
        class_2625 sign = sign();
        open(sign);
        press("Load");
        assertEquals(List.of("First Sign", "Other"), rowTitles());
        type("FIRST");
        click("Search");
        assertEquals(List.of("First Sign"), rowTitles());
        // Loading returns to the same editor, and the lines reach the sign on ✘ Done.
        row("First Sign").get(0).onClick();
        assertSame(editor, client.field_1755);
        press("✘ Done");
        assertEquals(List.of("1", "2", "3", "4"), lines(sign));

        open(sign);
        press("Load");
        row("First Sign").get(1).onClick();
        assertFalse(Files.exists(saved("signs", "first_sign.stendhal")));
        assertEquals(List.of("Other"), rowTitles());
    }

    @Test
    void symbolsAreInsertedFromTheRowAndTheSymbolScreen() {
        class_2625 sign = sign();
        open(sign);
        press("★");
        press("▶");
        assertTrue(button("☠").field_22764);
        press("◀");
        press("↑");
        click("☯");
        assertSame(editor, client.field_1755);
        press("✘ Done");
        assertEquals("★☯", sign.lines[0].getString());
    }
}
