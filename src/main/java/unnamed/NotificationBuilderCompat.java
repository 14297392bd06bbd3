package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Collects a notification's parts (NotificationCompat.Builder's role) and builds the platform
 * Notification from them. The icon, when, delete intent and flags are kept in `notification`,
 * which callers edit directly; build() copies everything onto a platform builder and applies the
 * style.
 */
public final class NotificationBuilderCompat {
    /** Texts longer than this are cut, as the platform would otherwise keep huge strings. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String category;
    public int priority;
    public int color;
    public Bitmap largeIcon;
    public NotificationStyle style;

    /** channelId is null before API 26, where channels do not exist. */
    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /** The text as it is shown: cut to the maximum length. */
    public static CharSequence toDisplayText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    public void setStyle(NotificationStyle style) {
        this.style = style;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.channelId != null
                ? new Notification.Builder(this.context, this.channelId)
                : new Notification.Builder(this.context);
        Notification n = this.notification;
        builder.setWhen(n.when)
                .setSmallIcon(n.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setCategory(this.category)
                .setPriority(this.priority)
                .setColor(this.color);
        if (this.largeIcon != null) {
            builder.setLargeIcon(this.largeIcon);
        }
        if (this.style != null) {
            this.style.apply(new NotificationBuilderAccessor(this.context, builder));
        }
        return builder.build();
    }
}
