/*
 * Shows a CompactImmutableMap as a read-only list of its entries. Each entry is built on demand
 * from the map's backing array, so no entry objects are stored.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;
import com.google.common.base.Preconditions;

public final class EntryListView extends IndexedImmutableList {
    public final CompactImmutableMap source;

    public EntryListView(CompactImmutableMap iterable) {
        super(0);
        this.source = iterable;
    }

    @Override
    public final Object get(int i) {
        CompactImmutableMap source = this.source;
        // i must lie in [0, size); anything else throws IndexOutOfBoundsException before the array
        // is read.
        Preconditions.checkElementIndex(i, source.size);
        // Keys and values alternate in the backing array.
        Object[] keysAndValues = source.keysAndValues;
        // Entry i has its key at slot 2*i and its value at slot 2*i+1. For example, i = 3 reads
        // slots 6 and 7.
        int keyIndex = i + i;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
