/*
 * Natural Ordering that compares two Comparable values with their own compareTo and rejects null
 * on either side. A single shared INSTANCE is created when the class loads, and readResolve
 * returns it, so deserializing yields that same object.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering INSTANCE;

    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Ordering reverse() {
        return super.reverse();
    }

    @Override
    public final int compare(final Object left, final Object right) {
        final Comparable comparable = (Comparable) left;
        final Comparable comparable2 = (Comparable) right;
        // Both null checks run before compareTo, so a null right side fails here rather than
        // inside compareTo.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super();
    }

    static {
        INSTANCE = new NaturalOrdering();
    }
}
