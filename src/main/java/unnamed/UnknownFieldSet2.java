package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields a message read but did not recognise, each kept as its tag (field number and wire
 * type) and its value (an Integer, Long, ByteString or nested UnknownFieldSet2 for a group), in the
 * order read. DEFAULT_INSTANCE is shared and stays empty: messages replace it before storing.
 */
public final class UnknownFieldSet2 {
    public static final UnknownFieldSet2 DEFAULT_INSTANCE = new UnknownFieldSet2(false);

    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    /** Cleared when the set is frozen; a frozen set refuses new fields. */
    public boolean isMutable;

    public UnknownFieldSet2() {
        this(true);
    }

    private UnknownFieldSet2(boolean mutable) {
        this.isMutable = mutable;
    }

    public void storeField(int tag, Object value) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        this.tags.add(tag);
        this.values.add(value);
    }
}
