/*
 * Walks an ImmutableList forwards and backwards with a single cursor that sits between elements,
 * from 0 to size. The size is captured when the iterator is built, so the iterator assumes the
 * list does not change. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableListIterator extends ListIteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final ImmutableList list;

    @Override // java.util.ListIterator
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor and then advances it; past the end,
            // throwNoSuchElement handles it instead.
            return elementAt(this.cursor++);
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Moves the cursor back first, then reads: with the cursor at 2, previous returns
            // element 1 and leaves the cursor at 1.
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    public ImmutableListIterator(ImmutableList immutableList, int i) {
        super(2);
        int size = immutableList.size();
        // Valid start positions run from 0 to size inclusive, since size means "after the last
        // element"; any other index ends in an exception.
        if (i < 0 || i > size) {
            Check.exceptionFor(IndexMessages.badIndex(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = immutableList;
    }
}
