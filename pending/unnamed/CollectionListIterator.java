/*
 * Presents a ListIterator that walks a backing list in reverse. next, hasNext and nextIndex map
 * onto the wrapped iterator's previous, hasPrevious and previousIndex, and the previous-side calls
 * map onto the forward ones. The constructor sets the mode: mode 0 for an m98, whose g list is
 * iterated and whose add, remove and set are passed through, or mode 1 for a jq6, whose w list is
 * iterated and which rejects changes. The mode also picks the type that list is cast to for
 * size().
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class CollectionListIterator implements ListIterator<Object>, i56 {
    public final Object list;
    public final ListIterator iterator;
    /**
     * The constructors only ever set 0 or 1, and any value other than 0 takes the read-only
     * branches.
     */
    public final int mode;

    public CollectionListIterator(m98 mutableList, int i) {
        this.mode = 0;
        this.list = mutableList;
        // The wrapped iterator starts at the position v02.y computes from i and the list, so
        // reversed traversal begins at that underlying cursor.
        this.iterator = mutableList.g.listIterator(v02.y(i, mutableList));
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                ListIterator<Object> listIterator = this.iterator;
                listIterator.add(obj);
                // The wrapped add leaves the new element just before its cursor. Stepping back
                // over it means a reversed previous() returns the added element, while a reversed
                // next() returns the element that preceded it in the backing list.
                listIterator.previous();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return this.iterator.previous();
            default:
                return this.iterator.previous();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                // Mirrors the index: with size 5 and a wrapped previousIndex of 3, the reversed
                // nextIndex is 4 - 3 = 1. At the start of the backing list the wrapped
                // previousIndex is -1, which gives size.
                return (((m98) this.list).size() - 1) - this.iterator.previousIndex();
            default:
                return (((jq6) this.list).size() - 1) - this.iterator.previousIndex();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return this.iterator.next();
            default:
                return this.iterator.next();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return (((m98) this.list).size() - 1) - this.iterator.nextIndex();
            default:
                return (((jq6) this.list).size() - 1) - this.iterator.nextIndex();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                this.iterator.remove();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                this.iterator.set(obj);
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CollectionListIterator(jq6 readOnlyList, int i) {
        this.mode = 1;
        this.list = readOnlyList;
        this.iterator = ((List) readOnlyList.w).listIterator(v02.y(i, readOnlyList));
    }
}
