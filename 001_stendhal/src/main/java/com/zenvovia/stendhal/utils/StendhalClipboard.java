package com.zenvovia.stendhal.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_437;

/**
 * What the editors and their screens hand each other: the screen to return to, a symbol to insert
 * when the editor comes back, a copied page, the page text being cleaned and a copied sign.
 */
public class StendhalClipboard {
    public static class_437 previousScreen;
    public static String symbol = "";
    public static String content = "";
    public static String page = "";
    /**
     * Starts empty rather than null, and this one list is shared by every reader.
     */
    public static List<String> sign = new ArrayList<String>();
}
