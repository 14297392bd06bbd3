package unnamed;

import java.util.AbstractCollection;
import java.util.Comparator;

/**
 * A collection kept in the order of its comparator; CoroutineUtils.hasComparator reads the
 * comparator to tell whether two orderings are the same.
 */
public abstract class SortedCollection<E> extends AbstractCollection<E> {
    public final Comparator<? super E> comparator;

    protected SortedCollection(Comparator<? super E> comparator) {
        this.comparator = comparator;
    }
}
