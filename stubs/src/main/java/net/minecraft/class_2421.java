// Stand-in for the game's nether wart block: ages 0 to 3.
package net.minecraft;

public class class_2421 extends class_2248 {
    public static final class_2758 field_11306 = new class_2758("age");
}
