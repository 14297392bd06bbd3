package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners of IoT notifications; a listener adds itself when it begins. */
public final class IotNotificationRegistry {
    public static final Set<IotNotificationListener> listeners = new CopyOnWriteArraySet<>();

    private IotNotificationRegistry() {
    }

    /** Hands the play state to every listener. */
    public static void publish(PlayState data) {
        for (IotNotificationListener listener : listeners) {
            listener.publish(data);
        }
    }
}
