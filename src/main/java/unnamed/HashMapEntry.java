/*
 * A view of one slot in a BackingMap's parallel keys and values arrays, addressed by index. It
 * records the map's modCount when created, and every key or value read or write first compares it.
 * Once the map has changed, the entry throws ConcurrentModificationException instead of reading a
 * slot that may now hold something else. equals and hashCode follow the Map.Entry rules, with the
 * hash being key hash XOR value hash.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;
import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HashMapEntry implements Map.Entry, KMutableMap.Entry {

    public final BackingMap map;
    public final int index;
    public final int expectedModCount;

    public HashMapEntry(BackingMap backingMap, int index) {
        backingMap.getClass();
        this.map = backingMap;
        this.index = index;
        // Snapshot compared on every access; a write made through this entry does not refresh it.
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        boolean z = false;
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        checkForComodification();
        // values can be null until a setValue allocates it, and a read then throws
        // NullPointerException.
        Object[] values = map.values;
        values.getClass();
        return values[index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int i;
        int hashCode;
        Object key = getKey();
        if (key == null) {
            i = 0;
        } else {
            i = key.hashCode();
        }
        Object value = getValue();
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        // A null key or value counts as 0; for example, a null key with a value hashing to 7 gives
        // 7.
        return i ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        BackingMap backingMap = this.map;
        backingMap.ensureMutable();
        Object[] values = backingMap.values;
        // The values array is allocated on first write with the keys array's length, so index
        // stays in range and every other slot starts null.
        if (values == null) {
            int c = backingMap.keys.length;
            if (c < 0) {
                ErrorLogHelper.warn("capacity must be non-negative.");
                return null;
            }
            values = new Object[c];
            backingMap.values = values;
        }
        int i = this.index;
        Object obj2 = values[i];
        values[i] = obj;
        // Returns the value that was replaced, which is null for a slot never written.
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

}
