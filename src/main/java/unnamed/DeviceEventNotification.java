package unnamed;

/**
 * A device's low-battery notice. retryCount is the battery level the push reports (its "power"
 * value); the notification factory shows the notice only at 20 or below. category is the sound
 * name pushed with the message, which picks the notification channel.
 */
public class DeviceEventNotification extends NotificationPayload {
    public final String mediaImageUrl;
    public final String category;
    public final PayloadSource source;
    public final int type;
    public final long time;
    public final String deviceName;
    public final int deviceId;
    public final int retryCount;

    public DeviceEventNotification(String mediaImageUrl, String category, PayloadSource source, int type, long time, String deviceName, int deviceId, int retryCount) {
        this.mediaImageUrl = mediaImageUrl;
        this.category = category;
        this.source = source;
        this.type = type;
        this.time = time;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.retryCount = retryCount;
    }

    /** The picture's URL (what NotificationFactory downloads). */
    @Override
    public String getTitle() {
        return this.mediaImageUrl;
    }
}
