package unnamed;

/** Clock reads for caches: the app clock's current time in milliseconds (Clock2). */
public final class ClockUtils {
    private ClockUtils() {
    }

    public static long currentTime(boolean isRealTime) {
        return Clock2.currentTime(isRealTime);
    }
}
