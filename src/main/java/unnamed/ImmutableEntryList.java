/*
 * Read-only list view over the flat array of an ImmutableMapStorage. Each position is presented as
 * an immutable Map entry, and a new entry object is built on every get call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;
import com.google.common.base.Preconditions;

public final class ImmutableEntryList extends ImmutableListBase {
    public final ImmutableMapStorage source;

    @Override
    public final Object get(int index) {
        ImmutableMapStorage immutableMapStorage = this.source;
        // index must lie between 0 and size minus 1, or checkElementIndex throws
        // IndexOutOfBoundsException. size counts pairs, not array slots.
        Preconditions.checkElementIndex(index, immutableMapStorage.size);
        Object[] objArr = immutableMapStorage.entries;
        // keys and values are stored alternately
        int i = index + index;
        // For example, index 2 reads the key from slot 4 and the value from slot 5. A null in
        // either slot throws NullPointerException.
        Object requireNonNull = Objects.requireNonNull(objArr[i]);
        Object requireNonNull2 = Objects.requireNonNull(objArr[i + 1]);

        return new AbstractMap.SimpleImmutableEntry(requireNonNull, requireNonNull2);
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    public ImmutableEntryList(ImmutableMapStorage immutableMapStorage) {
        super();
        this.source = immutableMapStorage;
    }
}
