package unnamed;

/**
 * One in-stream event message (as EventMessageWriter serializes it): the scheme it belongs to, its
 * optional value, its duration and id, and its payload bytes.
 */
public final class EventRecord {
    public final String scheme;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] payload;

    public EventRecord(String scheme, String value, long durationMs, long id, byte[] payload) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.payload = payload;
    }
}
