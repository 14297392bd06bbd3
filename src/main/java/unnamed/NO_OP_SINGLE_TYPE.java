package unnamed;

/**
 * Handles one value of a metadata key. This base handler is the no-op one (ChainedHandlers.NO_OP_SINGLE):
 * it ignores the value; subclasses override handle to pass values on.
 */
public class NO_OP_SINGLE_TYPE {
    public final int kind;

    public NO_OP_SINGLE_TYPE(int kind) {
        this.kind = kind;
    }

    /** Ignores the value: a no-op handler writes nothing to the sink. */
    public void handle(RepeatingKey key, Object value, RecordSink sink) {
    }
}
