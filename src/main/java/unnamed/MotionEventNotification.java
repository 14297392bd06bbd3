package unnamed;

/**
 * A device alarm without a picture (a tamper alarm with its level). category is the sound name
 * pushed with the message, which picks the notification channel.
 */
public final class MotionEventNotification extends NotificationPayload {
    public final String category;
    public final PayloadSource source;
    public final int type;
    public final long time;
    public final String alarmId;
    public final String localEndpoint;
    public final String deviceName;
    public final int deviceId;
    public final String serialNumber;
    public final int level;

    public MotionEventNotification(String category, PayloadSource source, int type, long time, String alarmId, String localEndpoint, String deviceName, int deviceId, String serialNumber, int level) {
        this.category = category;
        this.source = source;
        this.type = type;
        this.time = time;
        this.alarmId = alarmId;
        this.localEndpoint = localEndpoint;
        this.deviceName = deviceName;
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.level = level;
    }

    /** No picture: this push carries none. */
    @Override
    public String getTitle() {
        return null;
    }
}
