package unnamed;

/**
 * Shared checks: each failure member throws the unchecked exception its name says, with the
 * message the caller built; the check members throw only when their condition is false.
 */
public final class Checks {

    private Checks() {
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalState(Object message, Throwable cause) {
        throw new IllegalStateException(String.valueOf(message), cause);
    }

    public static void stateError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reject(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void argumentError(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /** Throws IllegalStateException with template's %s replaced by arg when condition is false. */
    public static void check(boolean condition, String template, Object arg) {
        if (!condition) {
            throw new IllegalStateException(template.replace("%s", String.valueOf(arg)));
        }
    }

    /** Throws NullPointerException with message. */
    public static void checkNotNull(String message) {
        throw new NullPointerException(message);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void rejectNull(String message) {
        throw new NullPointerException(message);
    }

    /** Throws NullPointerException naming the null parameter. */
    public static void checkNotNullParameter(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** Throws IndexOutOfBoundsException whose message is builder followed by size. */
    public static void appendSize(int size, StringBuilder builder) {
        throw new IndexOutOfBoundsException(builder.append(size).toString());
    }

    public static void d(int value, StringBuilder builder) {
        throw new IndexOutOfBoundsException(builder.append(value).toString());
    }
}
