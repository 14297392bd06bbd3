package unnamed;

import android.util.Log;

/**
 * Shared helpers for generated toString/hashCode code and messages: joining parts in order,
 * starting and finishing builders, hash steps over nullable objects, and the exceptions thrown
 * by encoders that take no value.
 */
public final class Strings {

    private Strings() {
    }

    /** One hash step: (hash + hash of value, 0 for null) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    /** The parts joined in order. */
    public static String concat(Object... parts) {
        return appendParts(new StringBuilder(), parts).toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String j(Object... parts) {
        return concat(parts);
    }

    /** Appends the parts to builder and returns its text. */
    public static String join(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts).toString();
    }

    public static String finishString(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts).toString();
    }

    public static String build(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts).toString();
    }

    /** Appends the parts to builder. */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts);
    }

    /** A new builder holding the parts in order. */
    public static StringBuilder builderOf(Object... parts) {
        return appendParts(new StringBuilder(), parts);
    }

    public static StringBuilder start(Object... parts) {
        return appendParts(new StringBuilder(), parts);
    }

    /** A new builder holding prefix, value, then the other parts. */
    public static StringBuilder builder(Object value, String prefix, Object... rest) {
        return appendParts(new StringBuilder(prefix).append(value), rest);
    }

    public static StringBuilder startBuilder(Object value, String prefix, Object... rest) {
        return builder(value, prefix, rest);
    }

    /** A new builder holding prefix, value, suffix. */
    public static StringBuilder messageBuilder(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder formatIndex(Object value, String prefix, String suffix) {
        return messageBuilder(value, prefix, suffix);
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** Logs message and the error's stack trace at the given priority. */
    public static void logError(Throwable error, String message, String tag, Object extra, int priority) {
        String text = message + error + (extra == null ? "" : " " + extra) + '\n' + Log.getStackTraceString(error);
        Log.println(priority, tag == null ? "App" : tag, text);
    }

    /** The exception an encoder throws for a value it cannot encode. */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Cannot encode " + describe(value));
    }

    public static RuntimeException unsupportedValue(Object value) {
        return unsupported(value);
    }

    public static RuntimeException createException(Object value) {
        return new IllegalArgumentException("No encoder for " + describe(value));
    }

    public static RuntimeException failure(Object value) {
        return createException(value);
    }

    public static RuntimeException e(Object value) {
        return createException(value);
    }

    public static RuntimeException error(Object value) {
        return createException(value);
    }

    public static RuntimeException unexpected(Object value) {
        return new IllegalStateException("Unexpected value " + describe(value));
    }

    public static RuntimeException encodingError(Object value) {
        return new IllegalArgumentException("Cannot encode " + describe(value));
    }

    private static String describe(Object value) {
        return value == null ? "null" : value.getClass().getName() + ": " + value;
    }

    private static StringBuilder appendParts(StringBuilder builder, Object[] parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
