package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Shared helpers the app's generated code calls: string joining, StringBuilder appends for toString,
 * the 31-based hash step of hashCode, booleans read from a JSON element, and the exceptions thrown by
 * encoders that take no value. Values are appended with their string form, so null appends "null".
 */
public final class StringFormat {

    private StringFormat() {
    }

    // ---- joining: each part's string form, in the order given ----

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat2(Object... parts) {
        return concat(parts);
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    public static String concat5(Object... parts) {
        return concat(parts);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String wrap(Object... parts) {
        return concat(parts);
    }

    public static String format2Strings(Object... parts) {
        return concat(parts);
    }

    public static String format4Strings(Object... parts) {
        return concat(parts);
    }

    public static String D(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    /** prefix, then value. */
    public static String i(Object prefix, Object value) {
        return concat(prefix, value);
    }

    /** value, then suffix. */
    public static String C(Object value, Object suffix) {
        return concat(value, suffix);
    }

    /** Two arguments are a value and the prefix it follows: format(7, "n: ") gives "n: 7". */
    public static String format(Object value, String prefix) {
        return concat(prefix, value);
    }

    /** Three or more arguments are joined in order. */
    public static String format(Object... parts) {
        return concat(parts);
    }

    /** The prefix, then the value. */
    public static String withPrefix(Object value, String prefix) {
        return concat(prefix, value);
    }

    // ---- StringBuilder starts: the parts in order, left open for more ----

    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder builder5(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder buildPrefix(Object... parts) {
        return builder(parts);
    }

    public static StringBuilder concatLong(Object... parts) {
        return builder(parts);
    }

    /** The prefix, the value, then the next label, its value and the label after it. */
    public static StringBuilder concatInt(Object value, Object prefix, Object label, Object next, Object nextLabel) {
        return builder(prefix, value, label, next, nextLabel);
    }

    // ---- appends to a builder a toString is making ----

    private static void appendTo(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendTo(sb, a, b, c, d);
    }

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendTo(sb, a, b, c, d);
    }

    public static void appendLabeled(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendTo(sb, a, b, c, d);
    }

    public static void appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendTo(sb, a, b, c, d);
    }

    public static void appendInts(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendTo(sb, a, b, c, d);
    }

    public static void B(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendTo(sb, a, b, c, d);
    }

    // ---- the last appends of a toString: the builder's text with the parts added ----

    public static String finish(StringBuilder sb, Object... parts) {
        appendTo(sb, parts);
        return sb.toString();
    }

    public static String finishFields(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String finishWith(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String appendAndFinish(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String appendToString(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String appendWith(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String concatWith(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String concatBuilder(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String build(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    public static String o(StringBuilder sb, Object... parts) {
        return finish(sb, parts);
    }

    // ---- one step of a 31-based hashCode: (hash + hash of value) * multiplier, null adding 0 ----

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int b(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashField(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    // ---- a stored JSON element read back as a boolean ----

    public static Boolean booleanOf(JsonElement element, JsonElement source) {
        return JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(source));
    }

    public static Boolean describe(JsonElement element, JsonElement source) {
        return booleanOf(element, source);
    }

    // ---- argument checks ----

    /** Fails with a NullPointerException when any value is null. */
    public static void requireAllNotNull(Object... values) {
        for (int index = 0; index < values.length; index++) {
            if (values[index] == null) {
                throw new NullPointerException("Argument " + index + " must not be null");
            }
        }
    }

    // ---- the error an encoder throws for a value it cannot encode ----

    public static RuntimeException unsupported(Object value) {
        return new IllegalArgumentException("Couldn't find encoder for type "
                + (value == null ? "null" : value.getClass().getCanonicalName()));
    }

    public static RuntimeException exceptionFor(Object value) {
        return unsupported(value);
    }

    public static RuntimeException newException(Object value) {
        return unsupported(value);
    }

    public static RuntimeException createUnsupported(Object value) {
        return unsupported(value);
    }

    public static RuntimeException failure(Object value) {
        return unsupported(value);
    }

    public static RuntimeException errorFor(Object value) {
        return unsupported(value);
    }

    public static RuntimeException unexpected(Object value) {
        return unsupported(value);
    }

    public static RuntimeException unexpectedValue(Object value) {
        return unsupported(value);
    }

    public static RuntimeException unsupportedType(Object value) {
        return unsupported(value);
    }

    public static RuntimeException fail(Object value) {
        return unsupported(value);
    }
}
