package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers an opened push notification's content is handed to (CacheCallback, after SdkPlugin read it back
 * from the notification cache), in the order they were added. Nothing in the code adds one.
 */
public final class NotificationHandlers {
    public static final List<NotificationHandler> all = new CopyOnWriteArrayList<>();

    private NotificationHandlers() {
    }

    /** Hands the content to each handler (ConfigBlockDispatcher's case 18, moved here). */
    public static void handle(NotificationPayload payload) {
        payload.getClass();
        // Handlers run in list order on the caller's thread. One that throws stops the
        // rest from running.
        Iterator iterator = NotificationHandlers.all.iterator();
        while (iterator.hasNext())
        {
            NotificationHandler listener = (NotificationHandler) iterator.next();
            listener.handle(payload);
        }
    }
}
