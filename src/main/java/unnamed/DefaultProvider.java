package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The default provided value: an initially empty concurrent map.
 */
public final class DefaultProvider extends ConcurrentHashMap<Object, Object> {
}
