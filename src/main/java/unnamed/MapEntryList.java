/*
 * Presents every other slot of a shared array as a read-only list: element i is stored at
 * entries[2 * i + offset]. The list has length elements.
 */
package unnamed;

import java.util.Objects;

public final class MapEntryList extends ImmutableListBase {

    public final transient Object[] entries;
    public final transient int offset;
    public final transient int length;

    public MapEntryList(final Object[] entries, final int offset, final int length) {
        this.entries = entries;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(final int index) {
        Preconditions.e(index, length);
        // With offset 1, index 2 reads entries[5]; a null slot throws NullPointerException instead
        // of being returned.
        return Objects.requireNonNull(entries[index * 2 + offset]);
    }

    public final boolean h() {
        return true;
    }

    @Override
    public final int size() {
        return length;
    }

    public Object writeReplace() {
        return this;
    }
}
