package unnamed;

/**
 * The timestamp a TimestampHolder2 held when the snapshot was taken.
 */
public final class TimestampSnapshot {
    public final long timestamp;

    public TimestampSnapshot(TimestampHolder2 holder) {
        this.timestamp = holder.timestamp;
    }
}
