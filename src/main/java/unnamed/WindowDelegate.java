package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.Window;

/**
 * The window a menu callback serves: its open panels, whether it has an action bar and whether it
 * was destroyed.
 */
public final class WindowDelegate {
    public final Window window;
    public MenuItemHolder[] openItems;
    public boolean hasActionBar;
    public boolean destroyed;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that a panel closed, unless the window is destroyed. */
    public void callOnPanelClosed(int featureId, MenuItemHolder panel, MenuBuilder menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = this.window.getCallback();
        if (callback != null && !this.destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Closes the panel; when all menus are closing the window callback is told as well. */
    public void closePanel(MenuItemHolder panel, boolean allMenusAreClosing) {
        if (allMenusAreClosing) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
