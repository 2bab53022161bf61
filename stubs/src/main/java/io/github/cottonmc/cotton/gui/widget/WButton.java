// Stand-in for the GUI library's button: a click runs its handler while it is enabled.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.icon.ItemIcon;
import net.minecraft.class_2561;

public class WButton extends WWidget {
    private class_2561 label;
    private Runnable onClick;
    private boolean enabled = true;

    public WButton() {
    }

    public WButton(class_2561 label) {
        this.label = label;
    }

    public WButton setOnClick(Runnable onClick) {
        this.onClick = onClick;
        return this;
    }

    public WButton setLabel(class_2561 label) {
        this.label = label;
        return this;
    }

    public class_2561 getLabel() { return label; }

    /**
     * The icon is ignored here; LibGui's button shows it.
     */
    public WButton setIcon(ItemIcon icon) {
        return this;
    }

    public WButton setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void onClick() {
        if (enabled && onClick != null) {
            onClick.run();
        }
    }
}
