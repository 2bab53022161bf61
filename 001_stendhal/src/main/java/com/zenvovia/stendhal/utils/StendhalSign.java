/*
 * Reads and writes saved signs through StendhalFiles, each file having one head line (the title)
 * and the sign's lines as the list. getSigns turns each file's values, in file-name order, into a
 * Sign: value 0 becomes the title and the rest become its lines. doesSignExists tests the same
 * file name that exportSign would write.
 */
package com.zenvovia.stendhal.utils;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * The signs saved in <config dir>/stendhal/signs/, and importSign, the sign chosen to load.
 */
public class StendhalSign {
    public static Sign importSign;

    public static List<Sign> getSigns() {
        List<Sign> signs = new ArrayList<Sign>();
        // headLines is 1 because exportSign writes only the title before "lines:"; a file with no
        // entries gives values of just the title, so subList(1, 1) yields a sign with no lines.
        for (List<String> values : StendhalFiles.read("signs", 1)) {
            List<class_2561> lines = new ArrayList<class_2561>();
            for (String line : values.subList(1, values.size())) {
                lines.add(class_2561.method_30163(line));
            }
            signs.add(new Sign(class_2561.method_30163(values.get(0)), lines));
        }
        return signs;
    }

    public static void exportSign(class_2561 title, List<String> lines) {
        StendhalFiles.write(StendhalFiles.file("signs", title.getString()), "title: " + title.getString() + "\n", "lines", lines);
    }

    public static boolean doesSignExists(String name) {
        return Files.exists(StendhalFiles.file("signs", name));
    }

    public static class Sign {
        private final class_2561 signTitle;
        private final List<class_2561> signText;

        public Sign(class_2561 signTitle, List<class_2561> signText) {
            this.signTitle = signTitle;
            this.signText = signText;
        }

        public class_2561 getSignTitle() {
            return signTitle;
        }

        public List<class_2561> getSignText() {
            return signText;
        }
    }
}
