package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A named SDK app instance. Every instance is kept in INSTANCES by name (guarded by LOCK); an
 * auto-managed instance passes foreground/background changes on to its listeners.
 */
public final class SdkApp {
    public static final Object LOCK = new Object();
    public static final Map INSTANCES = new LinkedHashMap();

    public final String name;
    public final AtomicBoolean autoManaged = new AtomicBoolean(true);
    public final List listeners = new CopyOnWriteArrayList();

    public SdkApp(String name) {
        this.name = name;
        synchronized (LOCK) {
            INSTANCES.put(name, this);
        }
    }

    /** Passes the app's new state to every listener of this instance. */
    public final void notifyStateChanged(boolean isForeground) {
        for (Object listener : new ArrayList(this.listeners)) {
            ((BackgroundStateListener) listener).onAppStateChanged(isForeground);
        }
    }
}
