// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AppCompat, an AAR Maven can't use): only
// the members the app calls. A submenu reports the menu it belongs to as its root.
package androidx.appcompat.view.menu;

public abstract class MenuBuilder implements android.view.Menu {
    public MenuBuilder getRootMenu() {
        return this;
    }

    /** Closes the menu and its open submenus; closeAllMenus also closes the menus it opens from. */
    public abstract void close(boolean closeAllMenus);
}
