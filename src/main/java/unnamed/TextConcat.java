package unnamed;

/** Builds a message around a number: prefix, the number, suffix. */
public final class TextConcat {

    private TextConcat() {
    }

    public static String buildString(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
