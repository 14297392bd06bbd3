// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder (AppCompat, an AAR Maven can't use): a
// submenu, built under the menu and the item it opens from. Only the members the app calls.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public abstract class SubMenuBuilder extends MenuBuilder implements SubMenu {
    private final MenuBuilder parentMenu;
    private final MenuItem item;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItem item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    public Menu getParentMenu() {
        return parentMenu;
    }

    @Override
    public MenuItem getItem() {
        return item;
    }

    /** The root of the menu this submenu opens from. */
    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
