package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's logger: each member hands one line, at the level its name says, to the SDK's log sinks (Ids.loggers,
 * through AppHelper: the console, file and Flutter loggers); a one-word text after the message is its tag.
 */
public final class LogcatHelper {

    private static final LogcatHelper DEFAULT_INSTANCE = new LogcatHelper();
    public static final LogcatHelper DEFAULT = DEFAULT_INSTANCE;

    private static final String TAG = "App";

    private LogcatHelper() {
    }

    /**
     * Hands one line to the SDK's sinks (AppLog, AppLogger and Logger write through here) at level from a call's arguments: the first text is the message (a
     * Function0 is invoked for it), a second text or a Class names the tag, a Throwable adds its
     * stack trace. A tag-first call (a one-word text before a longer one) is read that way too.
     * Numbers, booleans and logger objects are call-site options and are skipped.
     */
    static void write(int level, Object[] args) {
        String first = null;
        String second = null;
        String tag = null;
        Throwable error = null;
        Object other = null;
        for (Object arg : args == null ? new Object[] {null} : args) {
            if (arg instanceof Function0) {
                arg = ((Function0<?>) arg).invoke();
            }
            if (arg instanceof Throwable) {
                if (error == null) {
                    error = (Throwable) arg;
                }
            } else if (arg instanceof CharSequence) {
                if (first == null) {
                    first = arg.toString();
                } else if (second == null) {
                    second = arg.toString();
                }
            } else if (arg instanceof Class) {
                tag = ((Class<?>) arg).getSimpleName();
            } else if (arg != null && !(arg instanceof Number) && !(arg instanceof Boolean) && arg != DEFAULT_INSTANCE && other == null) {
                other = arg;
            }
        }
        String message = first;
        if (first != null && second != null) {
            boolean tagFirst = !first.trim().contains(" ") && second.trim().contains(" ");
            message = tagFirst ? second : first;
            if (tag == null) {
                tag = tagFirst ? first : second;
            }
        }
        if (message == null) {
            message = other != null ? String.valueOf(other) : error != null ? String.valueOf(error.getMessage()) : "";
        }
        AppHelper.logThrowable(level, error, message, tag != null ? tag : TAG);
    }

    public static void logLazy(Object... args) {
        write(Log.INFO, args);
    }

    public static void print(Object... args) {
        write(Log.INFO, args);
    }

    public static void warnMessage(Object... args) {
        write(Log.WARN, args);
    }

}
