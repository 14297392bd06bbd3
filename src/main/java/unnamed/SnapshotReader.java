package unnamed;

/** Reads one value of a device shadow: from the desired state first, falling back to the reported state. */
public final class SnapshotReader {
    private SnapshotReader() {
    }

    /** The selector's value in the desired state, or, when that is null, in the reported state; null when neither has it. */
    public static Object select(Snapshot snapshot, ConfigBlock selector) {
        SnapshotPair pair = snapshot.pair;
        Object value = pair.desired != null ? selector.invoke(pair.desired) : null;
        if (value == null && pair.reported != null) {
            value = selector.invoke(pair.reported);
        }
        return value;
    }
}
