package unnamed;

/** Message helper for lu9 values. */
public final class yga {
    private yga() {
    }

    /** The text of the value, "null" for none. */
    public static String c(lu9 value) {
        return String.valueOf(value);
    }
}
