/*
 * Builds a platform big-picture notification style from the IconCompat images and text held here,
 * onto the Notification.Builder and Context carried by the accessor passed to apply. On API 31 and
 * later the picture goes in as an Icon; earlier versions show only bitmap icons, by pulling the
 * Bitmap out of the icon. The large icon, summary and API 31 options are applied after the
 * picture.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureNotificationStyle extends NotificationStyle {
    public IconCompat bigPictureIcon;
    public IconCompat largeIcon;
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderAccessor state) {
        Notification.Builder notificationBuilder = (Notification.Builder) state.value;
        Context context = (Context) state.owner;
        Notification.BigPictureStyle bigPictureStyle = (new Notification.BigPictureStyle(notificationBuilder)).setBigContentTitle(this.bigContentTitle);

        if (this.bigPictureIcon != null) {
            // From Android 12 any icon type can be passed, converted to an Icon with the context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                BigPictureStyleApi31Helper.setBigPicture(bigPictureStyle, this.bigPictureIcon.toIcon(context));
            } else if (bigPictureIcon.getType() == IconCompat.TYPE_BITMAP) {
                IconCompat icon = this.bigPictureIcon;
                Bitmap inputunused;
                // Type -1 wraps an arbitrary object, which is used only if it is a Bitmap.
                int type = icon.mType;
                if (type == -1) {
                    Object obj = icon.mObj1;
                    if (obj instanceof Bitmap) {
                        inputunused = (Bitmap) obj;
                    } else {
                        inputunused = null;
                    }
                } else if (type == IconCompat.TYPE_BITMAP) {
                    inputunused = (Bitmap) icon.mObj1;
                } else if (type == IconCompat.TYPE_ADAPTIVE_BITMAP) {
                    // Adaptive bitmaps are converted to a plain legacy bitmap before use.
                    inputunused = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) icon.mObj1, true);
                } else {
                    // Other types end apply here, so the large icon, summary and API 31 options
                    // are not set.
                    ErrorLogHelper.failWith(icon, "called getBitmap() on ");
                    return;
                }

                bigPictureStyle = bigPictureStyle.bigPicture(inputunused);
            }
        }

        if (this.showLargeIcon) {
            IconCompat largeIcon = this.largeIcon;

            // With showLargeIcon set, a null large icon clears the large icon in the expanded
            // view.
            if (largeIcon == null) {
                bigPictureStyle.bigLargeIcon((Bitmap) null);
            } else {
                BigPictureStyleHelper.setBigLargeIcon(bigPictureStyle, largeIcon.toIcon(context));
            }
        }

        // The summary is applied only after setSummary has run, so a null summary can still be set
        // on purpose.
        if (this.summaryTextSet) {
            bigPictureStyle.setSummaryText(this.summaryText);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BigPictureStyleApi31Helper.showBigPictureWhenCollapsed(bigPictureStyle, false);
            BigPictureStyleApi31Helper.setContentDescription(bigPictureStyle, null);
        }

    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public final void setSummary(String summaryText) {
        // The text goes through the builder's length limit before it is stored.
        this.summaryText = NotificationBuilderCompat.limitCharSequenceLength(summaryText);
        this.summaryTextSet = true;
    }
}
