package unnamed;

/**
 * A destination for log lines (logcat, a file, Flutter). Each sink writes the lines it is given
 * at or above its own minimum level.
 */
public abstract class LogSink {

    public LogSink() {
    }

    /**
     * Writes one line: its level, tag, error (or null), message, and an extra text whose meaning
     * each sink defines (or null).
     */
    public abstract void log(LogPriority level, String tag, Throwable error, String message, String extra);
}
