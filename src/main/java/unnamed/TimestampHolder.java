/*
 * Holds one immutable long timestamp.
 */
package unnamed;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long j) {
        this.timestamp = j;
    }
}
