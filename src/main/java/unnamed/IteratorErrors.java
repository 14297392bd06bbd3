package unnamed;

import java.util.Iterator;

/** Errors for collections that must be empty: the caller throws what unexpected returns. */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    /** An IllegalArgumentException naming the element the iterator holds next. */
    public static IllegalArgumentException unexpected(Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
