package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The sequence with no elements. */
public final class EmptyIndexable implements Indexable {
    public static final EmptyIndexable INSTANCE = new EmptyIndexable();

    private EmptyIndexable() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
