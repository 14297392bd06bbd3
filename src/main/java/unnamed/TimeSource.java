package unnamed;

/**
 * Something that tells the time. INSTANCE reads the system wall clock; an implementation may
 * supply another clock.
 */
public interface TimeSource {
    /** A clock read in milliseconds since the epoch. */
    interface WallClock {
        long now();
    }

    WallClock SYSTEM_CLOCK = System::currentTimeMillis;

    TimeSource INSTANCE = new TimeSource() {
    };

    default WallClock currentClock() {
        return SYSTEM_CLOCK;
    }
}
