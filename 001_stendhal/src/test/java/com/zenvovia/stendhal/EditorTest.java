/*
 * Base of the editor tests: before each test it deletes the saved stendhal folder and creates a
 * new client, so no files or screens carry over. Buttons of the current screen are found by their
 * label with codes stripped and are pressed only if they can be; widgets of GUI screens are found
 * by walking the root panel's tree. render clears the drawn strings first, so each call returns
 * only what that frame drew.
 */
package com.zenvovia.stendhal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.cottonmc.cotton.gui.client.CottonClientScreen;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WListPanel;
import io.github.cottonmc.cotton.gui.widget.WPanel;
import io.github.cottonmc.cotton.gui.widget.WTextField;
import io.github.cottonmc.cotton.gui.widget.WWidget;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

import org.junit.jupiter.api.BeforeEach;

/** Drives the game stand-in as a player does: the screen's buttons by their label, the GUI screens' widgets. */
abstract class EditorTest {
    class_310 client;

    @BeforeEach
    void startGame() throws IOException {
        Path saved = FabricLoader.getInstance().getConfigDir().resolve("stendhal");
        if (Files.exists(saved)) {
            try (Stream<Path> files = Files.walk(saved)) {
                // Reverse order deletes files before the folders that hold them, because a folder
                // must be empty to be deleted.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        client = new class_310();
    }

    static String plain(String text) {
        // Drops each § and the character after it, so "§210§r/256" compares as "10/256".
        return text.replaceAll("§.", "");
    }

    /** The first button of the current screen showing this label. */
    class_4185 button(String label) {
        // A label that matches no button fails with an AssertionError naming that label.
        return client.field_1755.children().stream().filter(button -> plain(button.method_25369().getString()).equals(label))
                .findFirst().orElseThrow(() -> new AssertionError("no button " + label));
    }

    void press(String label) {
        class_4185 button = button(label);
        // press fails unless both field_22763 and field_22764 are set, so a test can't press a
        // disabled or hidden button.
        assertTrue(button.field_22763 && button.field_22764, label + " can't be pressed");
        button.method_25306();
    }

    List<String> render(int mouseX, int mouseY) {
        client.field_1772.drawn.clear();
        client.field_1755.method_25394(new class_4587(), mouseX, mouseY, 0);
        return client.field_1772.drawn;
    }

    static Object field(Object object, String name) throws ReflectiveOperationException {
        var field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    /**
     * Depth-first, with a widget ahead of its children, so the results keep each panel's order.
     */
    static <W extends WWidget> List<W> widgets(WWidget widget, Class<W> type) {
        List<W> found = new ArrayList<>();
        if (type.isInstance(widget)) {
            found.add(type.cast(widget));
        }
        if (widget instanceof WPanel panel) {
            panel.children.forEach(child -> found.addAll(widgets(child, type)));
        }
        return found;
    }

    <W extends WWidget> List<W> widgets(Class<W> type) {
        // The cast fails if the current screen is not a CottonClientScreen.
        return widgets(((CottonClientScreen) client.field_1755).description.getRootPanel(), type);
    }

    /**
     * Unlike press, click compares the raw label without stripping codes, and a disabled WButton
     * ignores the click.
     */
    void click(String label) {
        widgets(WButton.class).stream().filter(button -> label.equals(button.getLabel().getString()))
                .findFirst().orElseThrow(() -> new AssertionError("no widget button " + label)).onClick();
    }

    void type(String text) {
        // Only the first text field is filled.
        widgets(WTextField.class).get(0).setText(text);
    }

    List<String> labels() {
        return widgets(WLabel.class).stream().map(label -> label.getText().getString()).toList();
    }

    /** The list's rows, each as its buttons' labels: the title, then Delete. */
    List<List<WButton>> rows() {
        // Only the first WListPanel is read.
        return widgets(WListPanel.class).get(0).children.stream().map(row -> widgets(row, WButton.class)).toList();
    }

    List<String> rowTitles() {
        return rows().stream().map(row -> row.get(0).getLabel().getString()).toList();
    }

    List<WButton> row(String title) {
        return rows().stream().filter(row -> row.get(0).getLabel().getString().equals(title)).findFirst().orElseThrow();
    }

    static Path saved(String folder, String file) {
        // An empty file name gives the folder itself, which the tests use to count the saved
        // files.
        return FabricLoader.getInstance().getConfigDir().resolve("stendhal/" + folder + "/" + file);
    }
}
