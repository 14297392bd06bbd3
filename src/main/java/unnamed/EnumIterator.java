package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Iterates the entries of an enum's entry list, starting at the given index.
 */
public final class EnumIterator implements Iterator<Object> {
    private final ListIterator<?> entries;

    public EnumIterator(List<?> list, int index) {
        this.entries = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return this.entries.next();
    }
}
