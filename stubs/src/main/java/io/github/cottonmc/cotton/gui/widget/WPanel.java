// Stand-in for the GUI library's panel: the widgets it holds.
package io.github.cottonmc.cotton.gui.widget;

import java.util.ArrayList;
import java.util.List;

public class WPanel extends WWidget {
    public final List<WWidget> children = new ArrayList<>();

    public void remove(WWidget widget) {
        children.remove(widget);
    }
}
