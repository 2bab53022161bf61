// Stand-in for the game's mouse handler; the game's own handling of a button is not rebuilt.
package net.minecraft;

public class class_312 {
    public void method_1601(long window, int button, int action, int mods) {
    }
}
