package unnamed;

import java.util.ArrayList;

/**
 * The instance creator MultiHandler2 picks for a Collection type that is neither a SortedSet, a Set
 * nor a Queue: each create() makes a new, empty ArrayList.
 */
public final class ListFactory implements InstanceFactory {
    /** The creator kind MultiHandler2 passes (5, like its sibling creators). */
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        return new ArrayList();
    }
}
