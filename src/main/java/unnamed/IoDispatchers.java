package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared state of the I/O work: two registries of running tasks keyed by name (ApiRequestLambda
 * kinds 0 and 1 clear the handle of the entry under their name when its task ends) and the cached
 * dispatcher (MappingFunction kind 7 drops it).
 */
public final class IoDispatchers {
    public static final Map<String, Object> primaryTasks = new ConcurrentHashMap<>();
    public static final Map<String, Object> secondaryTasks = new ConcurrentHashMap<>();
    public static volatile Object cachedDispatcher;

    private IoDispatchers() {
    }
}
