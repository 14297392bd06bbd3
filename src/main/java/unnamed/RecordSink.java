package unnamed;

/**
 * Receives the metadata of a log record one key/value pair at a time.
 */
public interface RecordSink {
    /** Takes one value of the metadata key named key. */
    void accept(Object value, String key);
}
