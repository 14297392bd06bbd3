package unnamed;

/** Logs a failure: the message prefix followed by the description of the error (and its stack trace), at the given priority. */
public final class ErrorLogging {
    private ErrorLogging() {}

    /**
     * @param error the failure, described with Throwables.describe
     * @param prefix text put before the description, e.g. "Clear token cache failed: "
     * @param tag the log tag, or null for the default one
     * @param extra anything to append to the line, or null
     * @param priority the android.util.Log priority (6 is ERROR)
     */
    public static void logFailure(Throwable error, String prefix, String tag, Object extra, int priority) {
        String line = prefix + Throwables.describe(error) + (extra != null ? " " + extra : "");
        LogcatHelper.write(priority, tag != null ? new Object[] {line, tag, error} : new Object[] {line, error});
    }
}
