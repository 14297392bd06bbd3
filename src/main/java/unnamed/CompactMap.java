package unnamed;

import java.util.HashMap;

/**
 * A hash map built with an expected size (Guava's CompactHashMap, which is not public): here a thin
 * HashMap, as WrapperHolder fills the cursor-name table with it.
 */
public class CompactMap extends HashMap<Object, Object> {
    public CompactMap(int expectedSize) {
        super(Math.max(expectedSize, 0));
    }
}
