package unnamed;

/**
 * Wrapping helpers for cyclic values.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** degrees brought into [0, 360): -90 gives 270, 450 gives 90. */
    public static int normalize(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }
}
