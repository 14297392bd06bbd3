package unnamed;

/**
 * The push parser's name for a story milestone notification's content (a
 * MotionImageNotificationEvent).
 */
public final class StoryMilestoneNotification extends MotionImageNotificationEvent {
    public StoryMilestoneNotification(String mediaImageUrl, String category, PayloadSource source, int type, long time, String alarmId, String localEndpoint, String eventType, String ownerName, int deviceId, String deviceName, String timezone, String serialNumber, String milestone, String detectObject) {
        super(mediaImageUrl, category, source, type, time, alarmId, localEndpoint, eventType, ownerName, deviceId, deviceName, timezone, serialNumber, milestone, detectObject);
    }
}
