package unnamed;

import android.util.Log;

/**
 * Logs a message tagged with the simple name of the class it concerns. The level is an Android
 * log priority (2 verbose ... 6 error); a throwable, when given, is appended with its stack trace.
 */
public final class ClassLog {
    private ClassLog() {
    }

    public static void log(Class<?> owner, String message, int level) {
        log(owner, message, null, level);
    }

    public static void log(Class<?> owner, String message, Throwable error, int level) {
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(level, owner.getSimpleName(), text);
    }
}
