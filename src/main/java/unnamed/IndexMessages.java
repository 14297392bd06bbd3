package unnamed;

/**
 * Messages for an index outside 0..size.
 */
public final class IndexMessages {
    private IndexMessages() {
    }

    public static String badIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            return "negative size: " + size;
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
