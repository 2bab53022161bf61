// Stand-in for the GUI library's panel insets.
package io.github.cottonmc.cotton.gui.widget.data;

public record Insets(int top, int left, int bottom, int right) {
}
