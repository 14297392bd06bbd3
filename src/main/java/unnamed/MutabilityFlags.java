package unnamed;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists: a list that is mutable until frozen (mutable set to false).
 * Every change first calls ensureMutable(), which refuses changes to a frozen list.
 */
public abstract class MutabilityFlags extends AbstractList implements MutableProtoList {
    public boolean mutable = true;

    protected final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
