/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, iteration
 * comes from createIterator, and array copies come from copyElements or, when a subclass exposes
 * one, a slice of its backing array. Java serialization writes a SerializedForm holding an array
 * snapshot in place of the object, and direct deserialization is refused.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.ImmutableList;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class AbstractImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract UnmodifiableIterator createIterator();

    public abstract ImmutableList builder();



    public abstract boolean isPartial();

    @Override
    public final boolean add(final E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(final Object o);

    @Override
    public Iterator<E> iterator() {
        return (Iterator<E>)createIterator();
    }

    @Override
    public final boolean remove(final Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(final Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(final Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator<E> spliterator() {
        // Spliterators.spliterator on a collection also reports SIZED and SUBSIZED, taking the
        // size from size().
        return  Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    @Override
    public final Object[] toArray() {
        // Passing the shared empty array yields an Object[]; for an empty collection no branch
        // below runs, so EMPTY_ARRAY itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        final int size = size();
        if (other.length < size) {
            final Object[] internal = internalArray();
            // A subclass returning a backing array must also override getStart and getEnd, whose
            // defaults throw; the range copy keeps the caller's array type.
            if (internal != null) {
                return (T[])Arrays.copyOfRange(internal, getStart(), getEnd(), other.getClass());
            }
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            // Builds a new array of the caller's component type with exactly size slots; e.g. size
            // 3 and a String[1] give a String[3].
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {
            // Marks the end as Collection.toArray requires: size 3 in an array of 5 sets slot 3 to
            // null and leaves slot 4 as it was.
            other[size] = null;
        }
        copyElements(0, other);
        return other;
    }

    public Object writeReplace() {
        return new SerializedForm(toArray());
    }

    public abstract int copyElements(int idx, Object[] dst);

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }
    /**
     * Always throws; instances are deserialized through {@link SerializedForm}.
     *
     * @param in ignored.
     * @throws InvalidObjectException is thrown if called
     */
    private void readObject(final ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }
}
