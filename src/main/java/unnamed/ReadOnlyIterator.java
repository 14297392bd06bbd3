package unnamed;

import com.google.common.collect.UnmodifiableIterator;

/**
 * An iterator whose remove() always throws (Guava's UnmodifiableIterator under the name the code
 * uses), as the read-only collections hand out.
 */
public abstract class ReadOnlyIterator<E> extends UnmodifiableIterator<E> {

    protected ReadOnlyIterator() {
    }
}
