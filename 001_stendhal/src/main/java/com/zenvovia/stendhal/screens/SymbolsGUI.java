/*
 * Shows every string in StendhalUtils.symbolsList as a button in a scrollable grid, 14 to a row.
 * Clicking one stores it in StendhalClipboard.symbol and returns to
 * StendhalClipboard.previousScreen; Cancel returns without storing anything. The settings button
 * is added but disabled, with an empty action.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalUtils;

import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WScrollPanel;
import io.github.cottonmc.cotton.gui.widget.data.Insets;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5244;

public class SymbolsGUI extends LightweightGuiDescription {

    public SymbolsGUI() {
        final class_310 client = class_310.method_1551();
        WPlainPanel root = new WPlainPanel();
        root.setInsets(new Insets(7, 7, 7, 7));
        setRootPanel(root);
        root.setSize(300, 200);

        WLabel title = new WLabel(class_2561.method_30163("§lUnicode Selector"));
        root.add(title, 0, 0, 50, 20);

        WLabel subtitle = new WLabel(class_2561.method_30163("§oClick to select a unicode..."));
        root.add(subtitle, 0, 0+12, 50, 20);

        WButton settings = new WButton(class_2561.method_43471("menu.options"));
        settings.setOnClick(() -> {
        });
        settings.setEnabled(false);
        root.add(settings, root.getWidth() - 102, 0, 50 , 20);

        WButton cancel = new WButton(class_2561.method_30163(class_5244.field_24335.getString()));
        cancel.setOnClick(() -> {
            client.method_1507(StendhalClipboard.previousScreen);
        });
        root.add(cancel, root.getWidth() - 50, 0, 50, 20);

        // Grid cells are 20 units, so each one-cell symbol button is 20 by 20 and a full row of 14
        // spans 280.
        WGridPanel grid = new WGridPanel(20);
        WScrollPanel scrollPanel = new WScrollPanel(grid);
        root.add(scrollPanel, 0, 25, 300, 185);
        scrollPanel.addPainters();

        int indexX = 0;
        int indexY = 0;
        // indexX and indexY advance in step with the list, so the symbols appear in list order,
        // left to right and then down.
        for (String symbol : StendhalUtils.symbolsList) {
            WButton button = new WButton(class_2561.method_30163(symbol));
            button.setOnClick(() -> {
                // The string stays in the shared StendhalClipboard.symbol after this screen is
                // gone.
                StendhalClipboard.symbol = symbol;
                client.method_1507(StendhalClipboard.previousScreen);
            });

            grid.add(button, indexX, indexY, 1, 1);

            indexX++;
            // indexX runs 0 to 13 and then wraps, so the 15th symbol lands at column 0 of row 1.
            if (indexX > 13){ // 14 symbols per line
                indexX = 0;
                indexY++;
            }
        }

        root.validate(this);
    }
}
