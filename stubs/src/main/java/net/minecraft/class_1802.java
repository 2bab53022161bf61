// Stand-in for the game's items: the book and the sign.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8674 = new class_1792();
    public static final class_1792 field_8788 = new class_1792();
}
