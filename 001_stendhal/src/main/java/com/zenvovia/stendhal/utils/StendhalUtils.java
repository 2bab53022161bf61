package com.zenvovia.stendhal.utils;

/**
 * The mod's version (as in fabric.mod.json), the 16 color codes and the symbols offered.
 */
public class StendhalUtils {
    /**
     * Shown in the editors' headers; the tests expect 1.0.0.
     */
    public static String version = "1.0.0";

    /**
     * Codes 0 to 9, then a to f: sixteen in all.
     */
    public static String[] colorsList = {"§0", "§1", "§2", "§3", "§4", "§5", "§6", "§7", "§8", "§9", "§a", "§b", "§c", "§d", "§e", "§f"};

    public static String[] symbolsList = {"❤", "★", "☆", "✦", "✧", "✪", "☀", "☁", "☂", "☃", "☄", "☎", "☑", "☒", "☠",
            "☢", "☣", "☮", "☯", "☹", "☺", "♠", "♣", "♥", "♦", "♪", "♫", "⚐", "⚑", "⚔"};
}
