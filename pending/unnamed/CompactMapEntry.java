/*
 * Map entry for one slot of a CompactHashMap, remembered by key plus a cached slot index. The map
 * can move or remove entries after the entry is created, so every value read or write first checks
 * that the index still holds the key and looks the key up again if not. When the map reports a
 * backing map, reads and writes go straight to that map instead.
 */
package unnamed;

import java.util.Map;

public final class CompactMapEntry extends KeyValueEntry {
    public final CompactHashMap map;
    public final Object key;
    /**
     * Cached slot of key; -1 means the last lookup did not find it.
     */
    public int index;

    public CompactMapEntry(CompactHashMap compactHashMap, int i) {
        super(0, false);
        this.map = compactHashMap;
        Object obj = CompactHashMap.NOT_FOUND;
        this.key = compactHashMap.keys()[i];
        this.index = i;
    }

    /**
     * Keeps the cached index only if it is in range and its slot still holds an equal key;
     * otherwise it searches again. For example, if a removal moved the key from slot 5 to slot 2,
     * index becomes 2.
     */
    public final void refreshIndex() {
        int i = this.index;
        Object obj = this.key;
        if (i != -1 && i < this.map.size() && DecoderEngines.objectsEqual(obj, this.map.keys()[this.index])) {
            return;
        }
        Object obj2 = CompactHashMap.NOT_FOUND;
        this.index = this.map.indexOf(obj);
    }

    @Override 
    public final Object getKey() {
        return this.key;
    }

    @Override 
    public final Object getValue() {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.map.valueArray()[i];
    }

    @Override 
    public final Object setValue(Object obj) {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.put(this.key, obj);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            // The key is gone, so the value is put back into the map under it and null is returned
            // as the old value.
            this.map.put(this.key, obj);
            return null;
        }
        CompactHashMap compactHashMap = this.map;
        // The old value is read before it is overwritten, so setValue can return it.
        Object obj2 = compactHashMap.valueArray()[i];
        this.map.valueArray()[this.index] = obj;
        return obj2;
    }
}
