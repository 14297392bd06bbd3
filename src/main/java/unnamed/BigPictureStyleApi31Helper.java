package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Calls of Notification.BigPictureStyle that exist from API level 31 only.
 */
public abstract class BigPictureStyleApi31Helper {
    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(description);
    }
}
