package unnamed;

import java.util.Iterator;

/**
 * Shared helpers for generated equals/hashCode/toString code: hash steps, message concatenation,
 * null checks and array growth. A hash step with an int value takes (value, hash, multiplier); one
 * with a long or boolean value takes (hash, multiplier, value). Each returns (hash + hash(value)) * multiplier.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int mix(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mix(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    public static int B(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int d(int hash, int multiplier, long value) {
        return combine(hash, multiplier, value);
    }

    /** prefix + value. */
    public static String combine(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String combine(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** The four parts joined in order. */
    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** Appends the three parts to builder and returns its text. */
    public static String concat(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String join(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String describe(Object value, String prefix) {
        return prefix + value;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends prefix then value to builder and returns its text. */
    public static String formatMessage(Object value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** Appends separator then level to builder and returns its text. */
    public static String appendLevel(int level, String separator, StringBuilder builder) {
        return builder.append(separator).append(level).toString();
    }

    public static String appendAll(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finishBuilder(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object a, Object b, Object c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** Throws NullPointerException for the first null value. */
    public static void checkNotNull(Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Parameter " + i + " must not be null");
            }
        }
    }

    public static void checkNotNullAll(Object... values) {
        checkNotNull(values);
    }

    public static void requireAll(Object... values) {
        checkNotNull(values);
    }

    public static void requireAllNonNull(Object... values) {
        checkNotNull(values);
    }

    /** Capacity after growing length by numerator/denominator plus extra, at least minimum. */
    public static int grow(int length, int numerator, int denominator, int extra, int minimum) {
        long grown = (long) length * numerator / denominator + extra;
        return (int) Math.min(Integer.MAX_VALUE - 8, Math.max(grown, minimum));
    }

    public static int newCapacity(int length, int numerator, int denominator, int extra, int minimum) {
        return grow(length, numerator, denominator, extra, minimum);
    }

    public static int growCapacity(int length, int numerator, int denominator, int extra, int minimum) {
        return grow(length, numerator, denominator, extra, minimum);
    }

    /** The failure the iterator's next element stands for: itself if it is one, else a description of it. */
    public static RuntimeException failure(Iterator<?> iterator) {
        Object next = iterator.next();
        if (next instanceof RuntimeException) {
            return (RuntimeException) next;
        }
        if (next instanceof Throwable) {
            return new IllegalStateException((Throwable) next);
        }
        return new IllegalStateException("Unexpected element: " + next);
    }

    public static RuntimeException iteratorError(Iterator<?> iterator) {
        return failure(iterator);
    }
}
