package unnamed;

import android.content.Context;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/** AppCompat's platform MenuItem wrapper around a SupportMenuItem, under the name ReceiverController uses. */
public final class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
