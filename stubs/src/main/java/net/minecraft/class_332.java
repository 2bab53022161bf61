// Stand-in for the game's drawable helper.
package net.minecraft;

public class class_332 {
    public static void method_27534(class_4587 matrices, class_327 renderer, class_2561 text, int centerX, int y, int color) {
        renderer.method_30883(matrices, text, centerX - renderer.method_1727(text.getString()) / 2f, y, color);
    }
}
