package unnamed;

/** Formats a failure for a log line, as Throwables.describe does. */
public final class ExceptionFormat {
    private ExceptionFormat() {}

    public static String describe(Throwable error) {
        return Throwables.describe(error);
    }
}
