package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Read-only list backed by an array (the billing code's immutable list); copyOf takes a snapshot
 * of a collection, rejecting null elements.
 */
public abstract class BillingConstants extends AbstractList<Object> implements RandomAccess {

    public static BillingConstants copyOf(Collection<?> collection) {
        Object[] elements = collection.toArray();
        if (elements.length == 0) {
            return ImmutableObjectArrayList.EMPTY;
        }
        for (Object element : elements) {
            Objects.requireNonNull(element);
        }
        return new ImmutableObjectArrayList(elements.length, elements);
    }

    /** Copies the elements into the start of the array and returns how many were copied. */
    public abstract int copyIntoArray(Object[] array);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartialView();
}
