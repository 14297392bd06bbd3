package unnamed;

import android.content.Context;

/**
 * The title and the text a push notification shows (NotificationFactory.buildNotification).
 * CHOSEN: the code does not show these texts (nor any localized string for them). The title is the
 * push's own title where it carries one (a general notification), otherwise the name of the device
 * it is about, otherwise the app's name; the text is the push's own note where it carries one,
 * otherwise what it is about: its category (PayloadSource) in words, e.g. "Motion detection".
 */
public final class NotificationText {
    private NotificationText() {
    }

    public static String getTitleText(NotificationPayload payload, Context context) {
        String title = null;
        if (payload instanceof ImageNotificationEvent) {
            title = ((ImageNotificationEvent) payload).title;
        } else if (payload instanceof DeviceRecord2) {
            title = ((DeviceRecord2) payload).source;
        } else if (payload instanceof DoorbellNotificationEvent) {
            title = ((DoorbellNotificationEvent) payload).deviceName;
        } else if (payload instanceof MotionImageNotificationEvent) {
            title = ((MotionImageNotificationEvent) payload).deviceName;
        } else if (payload instanceof DeviceEventNotification) {
            title = ((DeviceEventNotification) payload).deviceName;
        } else if (payload instanceof MotionEventNotification) {
            title = ((MotionEventNotification) payload).deviceName;
        }
        if (title == null || title.isEmpty()) {
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            title = label == null ? "" : label.toString();
        }
        return title;
    }

    public static String getBodyText(NotificationPayload payload, Context context) {
        if (payload instanceof ImageNotificationEvent) {
            String note = ((ImageNotificationEvent) payload).note;
            if (note != null && !note.isEmpty()) {
                return note;
            }
        }
        PayloadSource category = categoryOf(payload);
        return category == null ? "" : inWords(category.name());
    }

    /** What the push is about, as it was sent with it. */
    public static PayloadSource categoryOf(NotificationPayload payload) {
        if (payload instanceof ImageNotificationEvent) {
            return ((ImageNotificationEvent) payload).source;
        } else if (payload instanceof DeviceRecord2) {
            return ((DeviceRecord2) payload).status;
        } else if (payload instanceof DoorbellNotificationEvent) {
            return ((DoorbellNotificationEvent) payload).category;
        } else if (payload instanceof SocialAlert) {
            return ((SocialAlert) payload).source;
        } else if (payload instanceof DeviceStateNotificationEvent) {
            return ((DeviceStateNotificationEvent) payload).source;
        } else if (payload instanceof MotionImageNotificationEvent) {
            return ((MotionImageNotificationEvent) payload).source;
        } else if (payload instanceof DeviceEventNotification) {
            return ((DeviceEventNotification) payload).source;
        } else if (payload instanceof MotionEventNotification) {
            return ((MotionEventNotification) payload).source;
        } else if (payload instanceof GeneralEventNotification) {
            return ((GeneralEventNotification) payload).source;
        }
        return null;
    }

    /** "MotionDetectionVideo" -> "Motion detection video"; "A4xShareDeviceRequest" -> "A4x share device request". */
    static String inWords(String name) {
        StringBuilder sb = new StringBuilder(name.length() + 8);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (i > 0 && Character.isUpperCase(c)) {
                sb.append(' ').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
