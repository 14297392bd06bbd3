package unnamed;

/** Clock reads for caches: the app clock's current time in milliseconds (AppWallClock). */
public final class ClockUtils {
    private ClockUtils() {
    }

    public static long currentTime(boolean isRealTime) {
        return AppWallClock.currentTime(isRealTime);
    }
}
