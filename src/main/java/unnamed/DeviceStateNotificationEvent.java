package unnamed;

/**
 * A device-sharing state push (a share requested, accepted or rejected): its image, the event and
 * the push's type. It has no title of its own. category is the sound name pushed with the message;
 * NotificationFactory shows it on the "channel_device_state" channel.
 */
public final class DeviceStateNotificationEvent extends NotificationPayload {
    public static final Companion Companion = new Companion();

    public final String mediaImageUrl;
    public final String category;
    public final PayloadSource source;
    public final int type;
    public final A4xShareDeviceEventType event;

    public DeviceStateNotificationEvent(String mediaImageUrl, String category, PayloadSource source, int type, A4xShareDeviceEventType event) {
        this.mediaImageUrl = mediaImageUrl;
        this.category = category;
        this.source = source;
        this.type = type;
        this.event = event;
    }

    /** The picture's URL (what NotificationFactory downloads). */
    @Override
    public String getTitle() {
        return this.mediaImageUrl;
    }

    /** Companion of DeviceStateNotificationEvent (no caller uses a member of it). */
    public static final class Companion {
    }
}
