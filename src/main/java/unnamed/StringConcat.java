package unnamed;

/**
 * Message building helpers. Members taking a value before its prefix put the prefix first in the
 * text ("prefix" + value + "suffix"); the others join their parts in order.
 */
public final class StringConcat {

    private StringConcat() {
    }

    private static StringBuilder append(StringBuilder builder, Object[] parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The parts joined in order. */
    public static String concat(Object... parts) {
        return append(new StringBuilder(), parts).toString();
    }

    /** prefix + value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String format3Strings(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The builder's text followed by the parts. */
    public static String concat3(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    public static String finish(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    /** A builder holding the parts in order. */
    public static StringBuilder builder(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder builderStrings(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder builderOf(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    /** A builder holding prefix, first, middle, second, suffix. */
    public static StringBuilder intPairBuilder(Object first, String prefix, Object second, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder builderTwoInts(Object first, String prefix, Object second, String middle, String suffix) {
        return intPairBuilder(first, prefix, second, middle, suffix);
    }

    /** A builder holding prefix, value, middle, second, suffix. */
    public static StringBuilder builderWithInt(Object value, String prefix, String middle, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(second).append(suffix);
    }

    /** prefix + first + middle + second + suffix. */
    public static String concatTwoInts(Object first, String prefix, Object second, String middle, String suffix) {
        return intPairBuilder(first, prefix, second, middle, suffix).toString();
    }

    /** prefix + value + suffix. */
    public static String concatInt(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
