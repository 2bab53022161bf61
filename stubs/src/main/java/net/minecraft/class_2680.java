// Stand-in for the game's block state: a block and its age.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    final int age;

    public class_2680(class_2248 block, int age) {
        this.block = block;
        this.age = age;
    }

    public class_2248 method_26204() {
        return block;
    }

    /**
     * Any property gives the age here; the game throws for a property the state lacks.
     */
    public Integer method_11654(class_2758 property) {
        return age;
    }
}
