/*
 * Interface for objects backed by a Map, offering clear, bulk insertion and access to the map
 * itself.
 */
package unnamed;

import java.util.Map;

public interface MapBacked {
    void clear();

    void putAll(Map entries);

    Map getMap();
}
