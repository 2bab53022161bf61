// Stand-in for the game's book-and-quill edit screen, opened on a book's list of pages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_473 extends class_437 {
    private final List<String> book;
    private final List<String> field_17116 = new ArrayList<>();
    private final class_3728 field_24269;
    private int field_2840;
    private boolean field_2828;
    private boolean dirty;
    private class_4185 field_2831;
    private class_4185 field_2848;

    public class_473(List<String> book) {
        super(class_2561.method_30163("Book"));
        this.book = book;
        field_17116.addAll(book);
        if (field_17116.isEmpty()) {
            field_17116.add("");
        }
        // Pages are limited by length only here, whereas the game also rejects text whose wrapped
        // lines run past the page's height.
        field_24269 = new class_3728(this::method_2427, this::method_2439, this::method_27595, this::method_27584, text -> text.length() < 1024);
    }

    @Override
    protected void method_25426() {
        field_2831 = method_37063(class_4185.method_46430(class_2561.method_43471("book.signButton"), button -> {
            field_2828 = true;
            method_2413();
        }).method_46434(field_22789 / 2 - 100, 196, 98, 20).method_46431());
        field_2848 = method_37063(class_4185.method_46430(class_5244.field_24334, button -> {
            field_22787.method_1507(null);
            method_2407(false);
        }).method_46434(field_22789 / 2 + 2, 196, 98, 20).method_46431());
        method_2413();
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // While signing, typed characters are dropped here, whereas the game types them into the
        // title; other characters are inserted without the game's check for allowed characters.
        if (field_2828) {
            return false;
        }
        field_24269.method_16197(Character.toString(chr));
        return true;
    }

    public int method_17046() {
        return field_17116.size();
    }

    public String method_2427() {
        return field_2840 < field_17116.size() ? field_17116.get(field_2840) : "";
    }

    public void method_2439(String content) {
        if (field_2840 < field_17116.size()) {
            field_17116.set(field_2840, content);
            dirty = true;
        }
    }

    public void method_2437() {
        if (field_2840 > 0) {
            field_2840--;
        }
        changePage();
    }

    public void method_2444() {
        if (field_2840 < method_17046() - 1) {
            field_2840++;
        } else if (method_17046() < 100) {
            field_17116.add("");
            field_2840 = method_17046() - 1;
            dirty = true;
        }
        changePage();
    }

    private void changePage() {
        method_2413();
        field_24269.method_35727(method_2427().length());
    }

    public void method_17047() {
        while (!field_17116.isEmpty() && field_17116.get(field_17116.size() - 1).isEmpty()) {
            field_17116.remove(field_17116.size() - 1);
        }
    }

    /** Saves the pages to the book the screen was opened on. */
    public void method_2407(boolean sign) {
        // sign is ignored and no title is kept here, whereas the game's screen sends the pages,
        // and a title when signing, to the server.
        if (dirty) {
            method_17047();
            book.clear();
            book.addAll(field_17116);
        }
    }

    public void method_2413() {
        field_2831.field_22764 = !field_2828;
        field_2848.field_22764 = !field_2828;
    }

    public void method_27584(String clipboard) {
        field_22787.clipboard = clipboard;
    }

    public String method_27595() {
        return field_22787.clipboard;
    }
}
