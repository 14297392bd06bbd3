/*
 * Adapts a Toolbar widget to the ActionBar contract by routing calls through a ToolbarDecorHelper
 * that holds the toolbar, its title and its display-option bits. The constructor wires the
 * application's window callback and a menu-click listener into the helper and toolbar. The menu
 * callbacks are installed lazily by ensureMenu, the first time a shortcut needs the menu. Showing
 * the overflow is deferred: showOverflowMenu posts one shared runnable on the toolbar, and
 * cancelShowOverflowMenu removes it.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

/** Provides action bar functionality using a Toolbar widget. */
public final class ToolbarActionBar extends ActionBar {

    public final ToolbarDecorHelper toolbarWrapper;
    public final Window.Callback windowCallback;

    public boolean toolbarFlagSet;

    /**
     * Set once ensureMenu has installed its callbacks; later calls skip the setup and only fetch
     * the menu.
     */
    public boolean menuPrepared;

    /**
     * Last focus state passed to setWindowFocus; a repeated call with the same value returns
     * early.
     */
    public boolean windowFocused;

    public final ArrayList menuItemListeners = new ArrayList();
    public final ShowOverflowTask showOverflowRunnable = new ShowOverflowTask(this, 13);
    public final ApiDispatcher displayOptionsCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, WindowCallbackWrapper appCallback) {
        ClientContext menuClickListener = new ClientContext(this, 24);

        this.toolbarWrapper = new ToolbarDecorHelper(toolbar, false);
        Objects.requireNonNull(appCallback);
        this.windowCallback = appCallback;

        toolbarWrapper.windowCallback = appCallback;

        toolbar.setOnMenuItemClickListener(menuClickListener);

        // The title argument is stored only when the helper's titleSet flag is off, and it reaches
        // the toolbar only while display-option bit 8 is set.
        boolean fromResource = this.toolbarWrapper.titleSet;
        if (!fromResource) {
            this.toolbarWrapper.title = title;
            if ((this.toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (fromResource) {
                    ViewUtils.setPaneTitle(toolbar.getRootView(), title);
                }
            }
        }

        this.displayOptionsCallback = new ApiDispatcher(this, 21);
    }

    @Override
    public final boolean closeOptionsMenu() {
        // Returns true only when a menu view and its presenter both exist and the presenter
        // reports hiding an open overflow; otherwise it returns false.
        ActionMenuView menuView = toolbarWrapper.toolbar.g;
        if (menuView != null) {
            OverflowPresenter presenter = menuView.I0;
            if (presenter != null && presenter.hideOverflowMenu()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        ExpandedViewPresenter item =
                toolbarWrapper.toolbar.b1;

        if (item != null) {
            ExpandableMenuItem it = item.expandedItem;

            if (it != null) {
                ExpandableMenuItem view;
                if (item == null) view = null;
                else view = it;

                if (view != null) {
                    view.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setWindowFocus(boolean focused) {
        if (focused == this.windowFocused) {
            return;
        } else {
            this.windowFocused = focused;

            ArrayList list = this.menuItemListeners;
            if (list.size() > 0) {
                list.get(0).getClass();
                Check.fail();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean showOverflowMenu() {
        ToolbarDecorHelper helper = toolbarWrapper;
        View toolbar = helper.toolbar;
        ShowOverflowTask task = showOverflowRunnable;
        // Removing any queued run before posting keeps repeated calls from stacking several shows.
        // The post runs on the next animation frame.
        toolbar.removeCallbacks(task);
        View view = helper.toolbar;
        WeakHashMap viewCache = ViewUtils.viewCache;
        view.postOnAnimation(task);
        return true;
    }

    @Override
    public final void onDestroy() {}

    @Override
    public final void cancelShowOverflowMenu() {
        View toolbar = toolbarWrapper.toolbar;
        ShowOverflowTask task = showOverflowRunnable;
        toolbar.removeCallbacks(task);
    }

    @Override
    public final boolean performMenuShortcut(int keyCode, KeyEvent event) {
        Menu menu = this.ensureMenu();
        if (menu == null) {
            return false;
        }

        // Qwerty mode is on for every keyboard type except 1, which KeyCharacterMap defines as
        // NUMERIC, so shortcuts are matched against the right key set.
        int keyboardType = KeyCharacterMap.load(event.getDeviceId()).getKeyboardType();

        int flags = 0;
        boolean qwertyMode = keyboardType != 1;
        menu.setQwertyMode(qwertyMode);
        return menu.performShortcut(keyCode, event, flags);
    }

    @Override
    public final boolean onKeyEvent(KeyEvent kv) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow toggles once per key release. The event
        // is reported as consumed either way.
        if (kv.getAction() == 1) {
            toggleOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean toggleOverflowMenu() {
        return toolbarWrapper.toolbar.u();
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {}

    @Override
    public final void hideTitle() {
        ToolbarDecorHelper wrapper = toolbarWrapper;
        // The mask 0xfffffff7 clears only bit 8, the same bit that the constructor and
        // setWindowTitle test before putting a title on the toolbar.
        wrapper.setDisplayOptions(wrapper.displayOptions & 0xfffffff7);
    }

    @Override
    public final void setHomeAsUpEnabled(boolean enabled) {}

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        ToolbarDecorHelper helper = this.toolbarWrapper;
        // While the helper's titleSet flag is on, window titles are ignored. Otherwise the text is
        // stored and shown only while bit 8 is set.
        if (helper.titleSet) {
            return;
        } else {
            Toolbar toolbar = helper.toolbar;

            helper.title = charSequence;
            if ((helper.displayOptions & 8) != 0) {
                toolbar.setTitle(charSequence);
                if (helper.titleSet) {
                    ViewUtils.setPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

    /**
     * On the first call, installs a TextWriter pointing back at this action bar, plus a handler,
     * into the toolbar and also into its ActionMenuView if one exists yet. It then returns the
     * toolbar's menu, which performMenuShortcut still checks for null.
     */
    public final Menu ensureMenu() {
        boolean flag = this.menuPrepared;
        ToolbarDecorHelper toolbarDecorHelper = this.toolbarWrapper;
        if (!flag) {
            TextWriter textWriter = new TextWriter(0);
            textWriter.textWriterInAction = this;
            MultiTypeHandler multiTypeHandler =
                    new MultiTypeHandler(this, 23);
            Toolbar toolbar = toolbarDecorHelper.toolbar;
            toolbar.c1 = textWriter;
            toolbar.d1 = multiTypeHandler;
            ActionMenuView actionMenuView = toolbar.g;
            if (actionMenuView != null) {
                actionMenuView.J0 = textWriter;
                actionMenuView.K0 = multiTypeHandler;
            }
            this.menuPrepared = true;
        }
        return toolbarDecorHelper.toolbar.getMenu();
    }
}
