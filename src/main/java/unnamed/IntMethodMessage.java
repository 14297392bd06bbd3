package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's generated protobuf messages. Each message class answers dynamicMethod for the
 * numbered operations (1 the memoized initialization state, 3 the message info, 4 a new instance,
 * 5 a builder, 6 the default instance), and registers its default instance when its class loads.
 */
public abstract class IntMethodMessage {
    private static final Map<Class<?>, IntMethodMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method, IntMethodMessage argument);

    /** A new builder for this message type: operation 5 of dynamicMethod. */
    protected final Object createBuilder() {
        return dynamicMethod(5, null);
    }

    public static void registerDefaultInstance(Class<?> messageClass, IntMethodMessage defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    public static void h(Class<?> messageClass, IntMethodMessage defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    /** The default instance registered for messageClass, or null before its class has loaded. */
    public static IntMethodMessage getDefaultInstance(Class<?> messageClass) {
        return DEFAULT_INSTANCES.get(messageClass);
    }
}
