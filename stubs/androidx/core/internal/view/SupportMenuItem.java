// Stand-in for androidx.core.internal.view.SupportMenuItem (AndroidX Core, an AAR Maven can't use):
// the menu item type of AndroidX menus. The app calls no member beyond MenuItem's.
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
