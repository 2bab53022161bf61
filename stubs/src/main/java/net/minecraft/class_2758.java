// Stand-in for the game's integer block property.
package net.minecraft;

public record class_2758(String name) {
}
