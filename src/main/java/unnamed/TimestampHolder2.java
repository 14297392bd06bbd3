/*
 * Holds a mutable timestamp, starting at Long.MIN_VALUE with the no-argument constructor, and
 * wraps itself in a TimestampSnapshot.
 */
package unnamed;

public final class TimestampHolder2 {

    public
    long timestamp;

    public TimestampHolder2() {
        timestamp = Long.MIN_VALUE;
    }

    public TimestampSnapshot snapshot() {
        return new TimestampSnapshot(this);
    }

    // Leaves the timestamp at zero.
    public TimestampHolder2(int i) {
    }

}
