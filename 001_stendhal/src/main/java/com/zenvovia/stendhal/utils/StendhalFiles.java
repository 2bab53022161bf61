package com.zenvovia.stendhal.utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The saved files of one folder under <config dir>/stendhal/. A file is named after its title, with
 * spaces as _ and in lower case, plus .stendhal. It holds "title: <title>", further "<key>: <value>"
 * lines, a line "<list>:", then each entry of the list beginning on a new line with "#- ".
 */
class StendhalFiles {
    /**
     * Only a newline followed by "#- " starts an entry, so an entry's own newlines survive a read.
     */
    private static final String ENTRY = "\n#- ";

    static Path folder(String name) {
        return FabricLoader.getInstance().getConfigDir().resolve("stendhal").resolve(name);
    }

    static Path file(String folder, String name) {
        // "My Book" and "MY BOOK" both give my_book.stendhal.
        return folder(folder).resolve(name.replace(" ", "_").toLowerCase() + ".stendhal");
    }

    static void write(Path file, String head, String list, List<String> entries) {
        // The head must end with a newline, since the list's name follows it directly.
        StringBuilder text = new StringBuilder(head).append(list).append(":");
        for (String entry : entries) {
            text.append(ENTRY).append(entry);
        }
        try {
            // Creates the missing folders on the first save.
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Each file of the folder, sorted by name, as its head lines' values followed by the list's entries. */
    static List<List<String>> read(String folder, int headLines) {
        List<List<String>> files = new ArrayList<List<String>>();
        // No folder yet means no saved files, not an error.
        if (!Files.isDirectory(folder(folder))) {
            return files;
        }
        try (Stream<Path> paths = Files.list(folder(folder))) {
            // Sorted by path, so alpha_tale.stendhal comes before beta_story.stendhal.
            for (Path path : paths.filter(p -> p.toString().endsWith(".stendhal")).sorted().toList()) {
                String text = Files.readString(path);
                List<String> values = new ArrayList<String>();
                for (int line = 0; line < headLines; line++) {
                    int end = text.indexOf('\n');
                    // Takes the text after the first ": " up to the newline, so "title: My Book\n"
                    // gives "My Book". Each file needs headLines newline-ended lines.
                    values.add(text.substring(text.indexOf(": ") + 2, end));
                    text = text.substring(end + 1);
                }
                // With no entries the rest is just "pages:", so nothing is added.
                int list = text.indexOf(ENTRY);
                if (list >= 0) {
                    // The -1 keeps trailing empty entries, so an empty last page is read back.
                    values.addAll(Arrays.asList(text.substring(list + ENTRY.length()).split(ENTRY, -1)));
                }
                files.add(values);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }
}
