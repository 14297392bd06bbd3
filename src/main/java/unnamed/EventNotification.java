package unnamed;

/**
 * A community interaction event with its event type. It has no title of its own. category is the
 * sound name pushed with the message.
 */
public final class EventNotification extends NotificationPayload {
    public final String category;
    public final PayloadSource source;
    public final int type;
    public final String eventType;

    public EventNotification(String category, PayloadSource source, int type, String eventType) {
        this.category = category;
        this.source = source;
        this.type = type;
        this.eventType = eventType;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
