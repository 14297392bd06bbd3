package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A MapBacked store over a synchronized hash map of the given initial capacity. */
public final class MapStore implements MapBacked {
    private final Map map;

    public MapStore(int initialCapacity) {
        this.map = Collections.synchronizedMap(new HashMap(initialCapacity));
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public void putAll(Map entries) {
        map.putAll(entries);
    }

    @Override
    public Map getMap() {
        return map;
    }
}
