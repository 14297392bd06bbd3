package unnamed;

/** Handles the content of a push notification the user opened (see NotificationHandlers). */
public interface NotificationHandler {
    void handle(NotificationPayload payload);
}
