/*
 * Immutable pairing of any value with a long timestamp; the constructor takes the timestamp first.
 */
package unnamed;

public final class TimedValue {

    public final Object value;
    public final long timestamp;

    public TimedValue(long timestamp, Object value) {
        this.value = value;
        this.timestamp = timestamp;
    }

}
