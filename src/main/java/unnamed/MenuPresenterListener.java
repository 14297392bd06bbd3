package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told by a menu presenter: c when a menu closes (the flag says whether all menus are closing),
 * u when a submenu is about to open (true when the callback handled it).
 */
public interface MenuPresenterListener {
    void c(MenuBuilder menu, boolean allMenusAreClosing);

    boolean u(MenuBuilder subMenu);
}
