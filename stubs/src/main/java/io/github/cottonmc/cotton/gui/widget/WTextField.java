// Stand-in for the GUI library's text field: the player's typing sets the text, cut at the max length.
package io.github.cottonmc.cotton.gui.widget;

public class WTextField extends WWidget {
    private String text = "";
    private int maxLength = 16;

    public WTextField setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public void setText(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String getText() { return text; }
}
