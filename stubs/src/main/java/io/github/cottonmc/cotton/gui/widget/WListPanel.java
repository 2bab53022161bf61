// Stand-in for the GUI library's list: one row per data item, made by the supplier and filled by the
// configurator.
package io.github.cottonmc.cotton.gui.widget;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class WListPanel<D, W extends WWidget> extends WPanel {
    public WListPanel(List<D> data, Supplier<W> supplier, BiConsumer<D, W> configurator) {
        // Builds every row now; LibGui builds rows lazily.
        for (D item : data) {
            W row = supplier.get();
            configurator.accept(item, row);
            children.add(row);
        }
    }

    public void setListItemHeight(int height) {
        for (WWidget row : children) {
            row.setSize(row.getWidth(), height);
        }
    }
}
