/*
 * Holds an immutable long value next to a shared static AtomicLong counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceId {
    public static final AtomicLong counter = new AtomicLong(0);
    public final long value;

    public SequenceId(long j) {
        this.value = j;
    }
}
