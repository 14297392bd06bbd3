package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One panel of a window: its feature id, the menu it shows and whether it is open.
 */
public final class MenuItemHolder {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;

    public MenuItemHolder(int featureId) {
        this.featureId = featureId;
    }
}
