package unnamed;

/**
 * A story milestone reached by a camera, with its picture. category is the sound name pushed
 * with the message, which picks the notification channel.
 */
public class MotionImageNotificationEvent extends NotificationPayload {
    public final String mediaImageUrl;
    public final String category;
    public final PayloadSource source;
    public final int type;
    public final long time;
    public final String alarmId;
    public final String localEndpoint;
    public final String eventType;
    public final String ownerName;
    public final int deviceId;
    public final String deviceName;
    public final String timezone;
    public final String serialNumber;
    public final String milestone;
    public final String detectObject;

    public MotionImageNotificationEvent(String mediaImageUrl, String category, PayloadSource source, int type, long time, String alarmId, String localEndpoint, String eventType, String ownerName, int deviceId, String deviceName, String timezone, String serialNumber, String milestone, String detectObject) {
        this.mediaImageUrl = mediaImageUrl;
        this.category = category;
        this.source = source;
        this.type = type;
        this.time = time;
        this.alarmId = alarmId;
        this.localEndpoint = localEndpoint;
        this.eventType = eventType;
        this.ownerName = ownerName;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.timezone = timezone;
        this.serialNumber = serialNumber;
        this.milestone = milestone;
        this.detectObject = detectObject;
    }

    /** The picture's URL (what NotificationFactory downloads). */
    @Override
    public String getTitle() {
        return this.mediaImageUrl;
    }
}
