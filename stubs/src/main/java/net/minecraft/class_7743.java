// Stand-in for the game's sign edit screen: four lines, the current row and its selection manager.
package net.minecraft;

public class class_7743 extends class_437 {
    protected final class_2625 field_40424;
    protected final String[] field_40425 = new String[4];
    private int field_40428;
    private class_3728 field_40429;

    public class_7743(class_2625 sign, boolean filtered) {
        super(class_2561.method_30163("Edit Sign Message"));
        field_40424 = sign;
        for (int row = 0; row < 4; row++) {
            field_40425[row] = sign.lines[row].getString();
        }
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_5244.field_24334, button -> method_45662()).method_46434(field_22789 / 2 - 100, 196, 200, 20).method_46431());
        field_40424.method_11303(false);
        field_40429 = new class_3728(() -> field_40425[field_40428], text -> {
            field_40425[field_40428] = text;
            field_40424.method_11299(field_40428, class_2561.method_30163(text));
        }, class_3728.method_27550(field_22787), class_3728.method_27561(field_22787), text -> field_22793.method_1727(text) <= 90);
    }

    protected void method_45662() {
        field_22787.method_1507(null);
    }

    /** The lines go to the sign (the game sends them to the server). */
    @Override
    public void removed() {
        for (int row = 0; row < 4; row++) {
            field_40424.method_11299(row, class_2561.method_30163(field_40425[row]));
        }
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    /** Up, down and enter move the row. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Keypad enter, backspace and the other editing keys are not handled here, whereas the
        // game moves down on keypad enter too and passes the rest to the selection manager.
        if (keyCode == 265 || keyCode == 264 || keyCode == 257) {
            field_40428 = (field_40428 + (keyCode == 265 ? 3 : 1)) % 4;
            field_40429.method_35727(field_40425[field_40428].length());
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        field_40429.method_16197(Character.toString(chr));
        return true;
    }
}
