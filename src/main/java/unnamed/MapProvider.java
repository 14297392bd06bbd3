package unnamed;

import java.util.LinkedHashMap;

/**
 * A provided, initially empty map keeping insertion order.
 */
public final class MapProvider extends LinkedHashMap<Object, Object> {
}
