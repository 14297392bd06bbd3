package unnamed;

/**
 * A device-sharing event (a device shared with the user, or the user's share accepted): the
 * action, the device's serial number and the share id (null when the push has none). It has no
 * title of its own. category is the sound name pushed with the message.
 */
public final class GeneralEventNotification extends NotificationPayload {
    public final String category;
    public final PayloadSource source;
    public final int type;
    public final String action;
    public final String serialNumber;
    public final Integer shareId;

    public GeneralEventNotification(String category, PayloadSource source, int type, String action, String serialNumber, Integer shareId) {
        this.category = category;
        this.source = source;
        this.type = type;
        this.action = action;
        this.serialNumber = serialNumber;
        this.shareId = shareId;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
