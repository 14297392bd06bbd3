/*
 * Base for read-only collections whose subclasses supply size, iteration and array filling. The
 * kind value picks which hook set toArray uses. Kind 0 calls getBackingArrayOrNull, getEndIndexAlt
 * and fillArrayInPlace; any other kind calls getBackingArray, getEndIndex and fillArray; both use
 * getStartIndex. Every mutator throws UnsupportedOperationException whatever the kind.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

abstract public class FixedSizeCollection extends AbstractCollection implements Serializable {
    public final int kind;

    public FixedSizeCollection(int kind) {
        this.kind = kind;
    }

    @Override
    public final Spliterator spliterator() {
        switch (kind) {
            case 0:
                // Both branches build a spliterator from this collection with the same
                // characteristics value.
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    /**
     * Shared zero-length arrays. For an empty collection, toArray() returns one of these shared
     * arrays itself, since neither the resize nor the terminating-null branch applies.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return this.toArray(EMPTY_ARRAY);
            default:
                return this.toArray(EMPTY_OBJECT_ARRAY);
        }
    }

    @Override
    public final Object[] toArray(Object[] a) {
        switch (kind) {
            case 0:
                // A null array throws NullPointerException here.
                a.getClass();
                int size = this.size();
                if (a.length < size) {
                    // A subclass that exposes its storage is copied directly as the slice from
                    // getStartIndex to the end index, in a's runtime type. Example: a.length 0,
                    // size 3, start 2, end 5 copies ts[2..4].
                    Object[] ts = getBackingArrayOrNull();
                    if (ts != null) {
                        return Arrays.copyOfRange(ts, getStartIndex(), getEndIndexAlt(), a.getClass());
                    }

                    // Trimmed to length 0 first, so the grown array holds only nulls and none of
                    // a's old elements before filling.
                    if (a.length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }

                    a = Arrays.copyOf(a, size);
                } else if (a.length > size) {
                    // A longer array gets a null right after the last element, as
                    // Collection.toArray requires.
                    a[size] = null;
                }
                fillArrayInPlace(a);
                return a;
            default:
                a.getClass();
                size = this.size();
                if (a.length < size) {
                    Object[] ts = getBackingArray();
                    if (ts != null) {
                        return Arrays.copyOfRange(ts, this.getStartIndex(), this.getEndIndex(), a.getClass());
                    }

                    if (a.length != 0) {
                        a = Arrays.copyOf(a, 0);
                    }

                    a = Arrays.copyOf(a, size);
                } else if (a.length > size) {
                    a[size] = null;
                }
                fillArray(a);
                return a;
        }
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract int fillArrayInPlace(Object[] t);

    /**
     * Returning null here makes kind-0 toArray fall back to fillArrayInPlace. Returning an array
     * also requires overriding getStartIndex and getEndIndexAlt, whose defaults throw.
     */
    public Object[] getBackingArrayOrNull() {
        return null;
    }

    public abstract int fillArray(Object[] array);

    /**
     * Same rule for other kinds: a non-null array here needs getStartIndex and getEndIndex
     * overridden.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEndIndexAlt() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        // Throws for both kinds; the switch changes nothing, as in the other mutators below.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean add(final Object o) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(final Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean remove(final Object o) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
