package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The app's wall clock, in milliseconds since the epoch. The boolean each reader takes says
 * whether the caller wants real time; both read System.currentTimeMillis(). Holds the lock
 * callers take around clock reads and the listeners registered for clock changes. An instance
 * is one point in time.
 */
public final class AppWallClock {

    public static final ReentrantLock lock = new ReentrantLock();
    public static final ReentrantLock LOCK = lock;
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    public final long millis;

    private AppWallClock(long millis) {
        this.millis = millis;
    }

    /** The point in time at millis. */
    public static AppWallClock now(long millis) {
        return new AppWallClock(millis);
    }

    public static long now(boolean isRealTime) {
        return System.currentTimeMillis();
    }

    public static long currentTime(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long currentTimeMillis(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long current(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long elapsed(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long elapsedMillis(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long elapsedRealtime(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long getNowNanos(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long timestamp(boolean isRealTime) {
        return now(isRealTime);
    }

    public static long formatNow(boolean isRealTime) {
        return now(isRealTime);
    }

    @Override
    public String toString() {
        return String.valueOf(this.millis);
    }
}
