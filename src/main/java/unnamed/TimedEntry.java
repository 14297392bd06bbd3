package unnamed;

import kotlinx.coroutines.Job;
import java.util.concurrent.locks.ReentrantLock;

public final class TimedEntry {
    public final Object value;
    public final long timestamp;
    public Job job;

    public TimedEntry(final Object value) {
        super();
        final ReentrantLock lock = AppWallClock.lock;
        final long now = AppWallClock.now(false);
        this.value = value;
        this.timestamp = now;
        this.job = null;
    }

    /**
     * The entry expires once AppWallClock.now has moved more than 600000 past its creation timestamp. A
     * gap of exactly 600000 still counts as fresh.
     */
    public final boolean isExpired() {
        final ReentrantLock lock = AppWallClock.lock;
        return AppWallClock.now(false) - this.timestamp > 600000L;
    }
}
