package unnamed;

import android.util.Log;

/**
 * Shared logger: writes a message under a tag at the priority named by the level (VERBOSE, DEBUG,
 * INFO, WARNING, ERROR, ASSERT). A throwable, when given, is appended with its stack trace.
 */
public final class LogDispatcher {
    public static final LogDispatcher INSTANCE = new LogDispatcher();
    public static final LogDispatcher shared = INSTANCE;

    private LogDispatcher() {
    }

    public final void log(Enum<?> level, String tag, Throwable error, String message) {
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(priorityOf(level), tag, text);
    }

    private static int priorityOf(Enum<?> level) {
        switch (level.name()) {
            case "VERBOSE":
                return Log.VERBOSE;
            case "DEBUG":
                return Log.DEBUG;
            case "INFO":
                return Log.INFO;
            case "WARN":
            case "WARNING":
                return Log.WARN;
            case "ERROR":
                return Log.ERROR;
            default:
                return Log.ASSERT;
        }
    }
}
