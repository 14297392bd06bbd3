package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listener registration: the security event listeners, and adding a listener to a registry. */
public final class LifecycleHelperKt {

    /** The listeners told of each security event. */
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private LifecycleHelperKt() {
    }

    /** Adds listener to registry, under the registry's lock. */
    @SuppressWarnings("unchecked")
    public static void register(Collection<?> registry, Object listener) {
        synchronized (registry) {
            ((Collection<Object>) registry).add(listener);
        }
    }
}
