package com.zenvovia.stendhal.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * A book's title, author and pages. The pages are copied, so a book taken from the editor keeps
 * them after the editor changes its own.
 */
public class Book {
    private final class_2561 title;
    private final class_2561 author;
    private final List<String> pages;

    public Book(class_2561 title, class_2561 author, List<String> pages) {
        this.title = title;
        this.author = author;
        // Copied, so a subList view or a list the caller keeps changing is never shared with the
        // book.
        this.pages = new ArrayList<String>(pages);
    }

    public class_2561 getTitle() {
        return title;
    }

    public List<String> getPages() {
        // Returns the book's own list, so changes made through it change the book.
        return pages;
    }
}
