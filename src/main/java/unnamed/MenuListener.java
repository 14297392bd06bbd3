package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu closes, and asked whether a menu may open.
 */
public interface MenuListener {
    void updateMenuItem(MenuBuilder menu, boolean allMenusAreClosing);

    boolean isOpenable(MenuBuilder menu);
}
