package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The push handlers of the app, and the dispatcher that hands each push message to every one of them in
 * the order they were added. The set is guarded by FcmRegistry.lock.
 */
public final class PushHandlerRegistry {
    public static final LinkedHashSet<PushListener> handlers = new LinkedHashSet<>();

    public static final PushListener dispatcher = message -> {
        ArrayList<PushListener> current;
        FcmRegistry.lock.lock();
        try {
            current = new ArrayList<>(handlers);
        } finally {
            FcmRegistry.lock.unlock();
        }
        for (PushListener handler : current) {
            handler.onMessage(message);
        }
    };

    private PushHandlerRegistry() {
    }
}
