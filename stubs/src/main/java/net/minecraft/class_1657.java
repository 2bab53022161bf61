// Stand-in for the game's player.
package net.minecraft;

public class class_1657 {
    private final class_2561 name;

    public class_1657(class_2561 name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return name;
    }
}
