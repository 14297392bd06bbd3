/*
 * Read-only, random-access List base whose subclasses supply size and get; search, equality,
 * hashing, copying and sublists here are built on those two. Every mutating List method throws
 * UnsupportedOperationException. Sublists and iterators are handed the list itself rather than a
 * copy. Empty results reuse the shared RegularImmutableList.EMPTY and EMPTY_ITERATOR.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import com.google.common.base.Preconditions;

public abstract class ImmutableList extends FixedSizeCollection implements List, RandomAccess {
    /**
     * Shared iterator returned for every empty list, so an empty list never allocates one.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    public ImmutableList(int elementCount) {
        super(elementCount);
    }

    // --- 不可变集合不支持的修改操作 --- //

    @Override
    public final Object set(int index, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int fillArray(Object[] array) {
        // Copies the elements to array indices 0 to size-1 and returns the count. The caller must
        // pass an array with at least size() slots, or an ArrayIndexOutOfBoundsException is
        // thrown.
        var len = size();
        for (int i = 0; i < len; i++) {
            array[i] = get(i);
        }
        return len;
    }

    // --- 不可变集合的查找功能 --- //

    @Override
    public final boolean contains(Object value) {
        var idx = indexOf(value);
        return idx >= 0;
    }

    @Override
    public final int indexOf(Object value) {
        // A null value is never found, so indexOf(null) returns -1 and contains(null) returns
        // false.
        if (value != null) {
            var count = size();
            for (int i = 0; i < count; i++) {
                if (value.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // Requires 0 <= fromIndex <= toIndex <= size. For size 5, subList(0,5) returns this and
        // subList(2,2) returns EMPTY. subList(1,3) wraps this list with start 1 and length 2.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        var len = toIndex - fromIndex;
        if (len == size()) {
            return this;
        }
        if (len == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, len);
    }

    @Override
    public final ImmutableListIterator listIterator(int currentIndex) {
        // currentIndex may equal size, which places the cursor after the last element.
        Preconditions.checkPositionIndex(currentIndex, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, currentIndex);
    }

    // --- 其它与 List 相关的方法 --- //

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof List)) {
            return false;
        }
        var thatList = ((List) that);
        var len = size();
        if (len != thatList.size()) {
            return false;
        }
        // Random-access lists are compared index by index, and other lists are walked with two
        // iterators in step. Either path stops at the first pair that differs. A pair counts as
        // equal when both are the same reference, or when this list's element is non-null and its
        // equals returns true.
        if (thatList instanceof RandomAccess) {
            for (int i = 0; i < len; i++) {
                var a = get(i);
                var b = thatList.get(i);
                if (a == b || (a != null && a.equals(b))) {
                    continue;
                }
                return false;
            }
            return true;
        }
        var thisIter = listIterator(0);
        var thatIter = thatList.iterator();
        while (thisIter.hasNext()) {
            if (!thatIter.hasNext()) {
                return false;
            }
            var a = thisIter.next();
            var b = thatIter.next();
            if (a == b) {
                continue;
            }
            if (a != null && a.equals(b)) {
                continue;
            }
            return false;
        }
        return !thatIter.hasNext();
    }

    @Override
    public final int hashCode() {
        var len = size();
        // Uses the List.hashCode formula, so for non-null elements it matches other List
        // implementations. Elements with hash codes 3 and 4 give (31 + 3) * 31 + 4 = 1058.
        var hash = 1;
        for (int i = 0; i < len; i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o == null) {
            return -1;
        }
        // Scans from the last index down to 0, so the highest matching index wins. A null argument
        // yields -1.
        var idx = size() - 1;
        while (idx >= 0) {
            if (o.equals(get(idx))) {
                return idx;
            }
            idx -= 1;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }


    /** Backing array of an array-based list, or null; with getInternalArrayStart/End it lets toArray copy a range. */
    public Object[] getInternalArray() {
        return getBackingArrayOrNull();
    }

    public int getInternalArrayStart() {
        return getStartIndex();
    }

    public int getInternalArrayEnd() {
        return getEndIndexAlt();
    }
}
