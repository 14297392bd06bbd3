package unnamed;

/** Small helpers for long values. */
public final class LongUtils {
    private LongUtils() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }

    /**
     * The long a channel argument holds: a number's long value, or a string parsed as a decimal long;
     * null for null, a string that is not a long, or any other type.
     */
    public static Long parseLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
