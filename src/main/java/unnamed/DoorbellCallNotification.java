package unnamed;

/**
 * The push parser's name for a doorbell call notification's content: a DoorbellNotificationEvent
 * built from the push message's fields.
 */
public final class DoorbellCallNotification extends DoorbellNotificationEvent {
    public DoorbellCallNotification(String signedImageUrl, String sound, PayloadSource category, int notificationType, long timeMs, int intentType, String visitorName, String avatar, String localEndpoint, String videoTicketUID, String audioTicketUID, String addr, int port, String deviceName, int deviceId) {
        super(signedImageUrl, sound, category, notificationType, timeMs, intentType, visitorName, avatar, localEndpoint, videoTicketUID, audioTicketUID, addr, port, deviceName, deviceId);
    }
}
