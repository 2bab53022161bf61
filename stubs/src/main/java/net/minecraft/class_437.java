// Stand-in for the game's screen: its widgets, size and client; no renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 extends class_332 {
    protected class_310 field_22787;
    protected int field_22789;
    protected class_327 field_22793;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22793 = client.field_1772;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    protected void method_37066(class_4185 widget) {
        children.remove(widget);
    }

    public List<class_4185> children() {
        return children;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25424(class_4587 matrices, class_2561 text, int x, int y) {
        field_22793.method_30883(matrices, text, x, y, 0xFFFFFF);
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) {
            child.render(mouseX, mouseY);
        }
    }

    public void removed() {
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape is not handled here, whereas the game's screen closes on it and returns true.
        return false;
    }

    public boolean method_25400(char chr, int modifiers) {
        return false;
    }
}
