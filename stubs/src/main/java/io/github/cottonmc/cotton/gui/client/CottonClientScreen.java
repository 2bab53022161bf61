// Stand-in for the GUI library's screen showing a description.
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.GuiDescription;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class CottonClientScreen extends class_437 {
    public final GuiDescription description;

    public CottonClientScreen(GuiDescription description) {
        super(class_2561.method_30163(""));
        this.description = description;
    }
}
