package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The webview plugin's instance manager: the native objects the Dart side holds, each under the identifier
 * the Dart side gave it. execute adds an instance under its identifier (BoolSettingHandler), containsInstance
 * tells whether an object is held (DispatchRunnable), remove drops the identifier's instance and clear drops
 * them all (InstanceManagerHandler, the PigeonInternalInstanceManager channels).
 */
public class WebViewInstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();

    /** Adds instance under identifier; an identifier already in use is an error. */
    public synchronized void execute(long identifier, Object instance) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    /** Removes and returns the instance held under identifier, or null when none is. */
    public synchronized Object remove(long identifier) {
        Object instance = instances.remove(identifier);
        if (instance != null) {
            identifiers.remove(instance);
        }
        return instance;
    }

    public synchronized void clear() {
        instances.clear();
        identifiers.clear();
    }
}
