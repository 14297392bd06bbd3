package unnamed;

import java.util.Iterator;

/**
 * Handles all values of a repeating metadata key. This base handler is the no-op one
 * (ChainedHandlers.NO_OP_MULTI): it ignores the values; subclasses override handleAll.
 */
public class NO_OP_MULTI_TYPE {
    public final int kind;

    public NO_OP_MULTI_TYPE(int kind) {
        this.kind = kind;
    }

    /** Ignores the values: a no-op handler writes nothing to the sink. */
    public void handleAll(RepeatingKey key, Iterator iterator, RecordSink sink) {
    }
}
