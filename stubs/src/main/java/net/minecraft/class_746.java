// Stand-in for the game's client player: sneaking, and the hand last swung.
package net.minecraft;

public class class_746 extends class_1657 {
    public boolean sneaking;
    public class_1268 swungHand;

    public class_746(class_2561 name) {
        super(name);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_6104(class_1268 hand) {
        swungHand = hand;
    }
}
