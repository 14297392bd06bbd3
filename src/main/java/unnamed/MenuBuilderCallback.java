package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told by a menu: c when one of its items is selected (true when the selection was handled), t
 * when the menu's mode changes.
 */
public interface MenuBuilderCallback {
    boolean c(MenuBuilder menu, MenuItem item);

    void t(MenuBuilder menu);
}
