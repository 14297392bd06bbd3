package unnamed;

/** One marker of a RecordingSegment: its type and when it happens. */
public final class RecordingMarker {
    public final int type;
    public final long timestamp;

    public RecordingMarker(int type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }
}
