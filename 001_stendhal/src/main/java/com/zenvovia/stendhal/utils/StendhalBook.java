package com.zenvovia.stendhal.utils;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

/**
 * The books saved in <config dir>/stendhal/books/, and the books passed between the editor and its
 * screens: tempBook to export, importBook to load, copyBook to paste.
 */
public class StendhalBook {
    public static Book tempBook;
    public static Book importBook;
    public static Book copyBook;

    public static List<Book> getBooks() {
        List<Book> books = new ArrayList<Book>();
        for (List<String> values : StendhalFiles.read("books", 2)) {
            // The two head values are title and author; the remaining values are the pages.
            books.add(new Book(class_2561.method_30163(values.get(0)), class_2561.method_30163(values.get(1)), values.subList(2, values.size())));
        }
        return books;
    }

    public static void exportBook(class_2561 title, class_2561 author, List<String> pages) {
        // Titles that differ only in case or spaces map to one file, which this overwrites.
        StendhalFiles.write(StendhalFiles.file("books", title.getString()), "title: " + title.getString() + "\nauthor: " + author.getString() + "\n", "pages", pages);
    }

    public static boolean doesBookExists(String name) {
        // Maps the name as file does, so "MY BOOK" finds my_book.stendhal.
        return Files.exists(StendhalFiles.file("books", name));
    }
}
