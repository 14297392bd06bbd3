// Stand-in for androidx.appcompat.view.menu.MenuItemWrapperICS (AppCompat, an AAR Maven can't use):
// a platform MenuItem that wraps a SupportMenuItem and hands every call to it.
package androidx.appcompat.view.menu;

import android.content.Context;
import androidx.core.internal.view.SupportMenuItem;

public class MenuItemWrapperICS implements android.view.MenuItem {
    protected final Context context;
    protected final SupportMenuItem wrapped;

    public MenuItemWrapperICS(Context context, SupportMenuItem item) {
        if (item == null) {
            throw new IllegalArgumentException("Wrapped Object can not be null.");
        }
        this.context = context;
        this.wrapped = item;
    }

    @Override
    public int getItemId() {
        return this.wrapped.getItemId();
    }

    @Override
    public int getGroupId() {
        return this.wrapped.getGroupId();
    }

    @Override
    public int getOrder() {
        return this.wrapped.getOrder();
    }

    @Override
    public android.view.MenuItem setTitle(java.lang.CharSequence a0) {
        this.wrapped.setTitle(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setTitle(int a0) {
        this.wrapped.setTitle(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return this.wrapped.getTitle();
    }

    @Override
    public android.view.MenuItem setTitleCondensed(java.lang.CharSequence a0) {
        this.wrapped.setTitleCondensed(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitleCondensed() {
        return this.wrapped.getTitleCondensed();
    }

    @Override
    public android.view.MenuItem setIcon(android.graphics.drawable.Drawable a0) {
        this.wrapped.setIcon(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setIcon(int a0) {
        this.wrapped.setIcon(a0);
        return this;
    }

    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return this.wrapped.getIcon();
    }

    @Override
    public android.view.MenuItem setIntent(android.content.Intent a0) {
        this.wrapped.setIntent(a0);
        return this;
    }

    @Override
    public android.content.Intent getIntent() {
        return this.wrapped.getIntent();
    }

    @Override
    public android.view.MenuItem setShortcut(char a0, char a1) {
        this.wrapped.setShortcut(a0, a1);
        return this;
    }

    @Override
    public android.view.MenuItem setNumericShortcut(char a0) {
        this.wrapped.setNumericShortcut(a0);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.wrapped.getNumericShortcut();
    }

    @Override
    public android.view.MenuItem setAlphabeticShortcut(char a0) {
        this.wrapped.setAlphabeticShortcut(a0);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.wrapped.getAlphabeticShortcut();
    }

    @Override
    public android.view.MenuItem setCheckable(boolean a0) {
        this.wrapped.setCheckable(a0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return this.wrapped.isCheckable();
    }

    @Override
    public android.view.MenuItem setChecked(boolean a0) {
        this.wrapped.setChecked(a0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.wrapped.isChecked();
    }

    @Override
    public android.view.MenuItem setVisible(boolean a0) {
        this.wrapped.setVisible(a0);
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.wrapped.isVisible();
    }

    @Override
    public android.view.MenuItem setEnabled(boolean a0) {
        this.wrapped.setEnabled(a0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.wrapped.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return this.wrapped.hasSubMenu();
    }

    @Override
    public android.view.SubMenu getSubMenu() {
        return this.wrapped.getSubMenu();
    }

    @Override
    public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener a0) {
        this.wrapped.setOnMenuItemClickListener(a0);
        return this;
    }

    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.wrapped.getMenuInfo();
    }

    @Override
    public void setShowAsAction(int a0) {
        this.wrapped.setShowAsAction(a0);
    }

    @Override
    public android.view.MenuItem setShowAsActionFlags(int a0) {
        this.wrapped.setShowAsActionFlags(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(android.view.View a0) {
        this.wrapped.setActionView(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(int a0) {
        this.wrapped.setActionView(a0);
        return this;
    }

    @Override
    public android.view.View getActionView() {
        return this.wrapped.getActionView();
    }

    @Override
    public android.view.MenuItem setActionProvider(android.view.ActionProvider a0) {
        this.wrapped.setActionProvider(a0);
        return this;
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        return this.wrapped.getActionProvider();
    }

    @Override
    public boolean expandActionView() {
        return this.wrapped.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return this.wrapped.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return this.wrapped.isActionViewExpanded();
    }

    @Override
    public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener a0) {
        this.wrapped.setOnActionExpandListener(a0);
        return this;
    }
}
