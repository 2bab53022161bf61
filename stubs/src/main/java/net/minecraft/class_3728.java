// Stand-in for the game's selection manager over one string: a cursor and an anchor, insertion
// through a filter, and the client's clipboard.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class class_3728 {
    private final Supplier<String> textGetter;
    private final Consumer<String> textSetter;
    private final Predicate<String> textFilter;
    private int cursor;
    private int anchor;

    /**
     * The clipboard getter and setter are not kept, so there is no copy or paste here; the game's
     * manager uses them for both.
     */
    public class_3728(Supplier<String> textGetter, Consumer<String> textSetter, Supplier<String> clipboardGetter,
                      Consumer<String> clipboardSetter, Predicate<String> textFilter) {
        this.textGetter = textGetter;
        this.textSetter = textSetter;
        this.textFilter = textFilter;
    }

    /** Replaces the selection, or inserts at the cursor, when the result passes the filter. */
    public void method_16197(String insert) {
        String text = textGetter.get();
        int start = Math.min(method_16201(), method_16203());
        int end = Math.max(method_16201(), method_16203());
        String result = text.substring(0, start) + insert + text.substring(end);
        if (textFilter.test(result)) {
            textSetter.accept(result);
            cursor = anchor = start + insert.length();
        }
    }

    public int method_16201() { return Math.min(cursor, textGetter.get().length()); }
    public int method_16203() { return Math.min(anchor, textGetter.get().length()); }

    public void method_35727(int pos) {
        cursor = anchor = pos;
    }

    /** The player's selection, as made with the mouse or shift and the arrows. */
    public void setSelection(int cursor, int anchor) {
        this.cursor = cursor;
        this.anchor = anchor;
    }

    public static Supplier<String> method_27550(class_310 client) {
        return () -> client.clipboard;
    }

    public static Consumer<String> method_27561(class_310 client) {
        return text -> client.clipboard = text;
    }
}
