package unnamed;

import kotlinx.coroutines.Job;
import java.util.concurrent.locks.ReentrantLock;

public final class TimedEntry {
    public final Object value;
    public final long timestamp;
    public Job job;

    public TimedEntry(final Object value) {
        super();
        final ReentrantLock lock = Clock2.lock;
        final long now = Clock2.now(false);
        this.value = value;
        this.timestamp = now;
        this.job = null;
    }

    /**
     * The entry expires once Clock2.now has moved more than 600000 past its creation timestamp. A
     * gap of exactly 600000 still counts as fresh.
     */
    public final boolean isExpired() {
        final ReentrantLock lock = Clock2.lock;
        return Clock2.now(false) - this.timestamp > 600000L;
    }
}
