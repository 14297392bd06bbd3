package unnamed;

import android.app.Notification;
import android.content.Context;

/**
 * What a notification style applies itself to when the notification is built (NotificationStyle.apply):
 * the context and the platform builder. owner is the Context and value the Notification.Builder, as
 * the styles read them. (The role SessionState(context, builder, ...) played for the styles.)
 */
public final class NotificationBuilderAccessor {
    public final Context owner;
    public final Notification.Builder value;

    public NotificationBuilderAccessor(Context owner, Notification.Builder value) {
        this.owner = owner;
        this.value = value;
    }
}
