package unnamed;

import android.util.Log;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

/**
 * The app's general logger: each member hands one line to the SDK's log sinks (Ids.loggers, through
 * AppHelper) at the level its name says (error, warn, info, debug, verbose). An int argument is the call site's
 * option mask and does not change the level; a missing tag means "App". Also runs small
 * background tasks one after another (submit, dispatch).
 */
public final class SdkLogger {

    public static final SdkLogger ZERO = new SdkLogger();
    public static final SdkLogger DEFAULT = ZERO;
    public static final SdkLogger instance = ZERO;

    private static final String TAG = "App";

    private static final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "SdkLogger-worker");
        thread.setDaemon(true);
        return thread;
    });

    private SdkLogger() {
    }

    private static String text(Object message) {
        if (message instanceof Function0) {
            return String.valueOf(((Function0<?>) message).invoke());
        }
        return String.valueOf(message);
    }

    private static void write(int priority, String tag, Object message, Throwable error) {
        AppHelper.logThrowable(priority, error, text(message), tag != null ? tag : TAG);
    }

    /** Logs with the tag or the error that tagOrError holds. */
    private static void write(int priority, Object tagOrError, Object message) {
        write(priority, tagOrError instanceof String ? (String) tagOrError : null, message,
                tagOrError instanceof Throwable ? (Throwable) tagOrError : null);
    }

    // Background tasks, run one after another off the caller's thread.

    public static void submit(Runnable task) {
        worker.execute(task);
    }

    public static void dispatch(Runnable task) {
        worker.execute(task);
    }

    // Info.

    public static void infoMessage(SdkLogger logger, Object message, Object tagOrError, int mask) {
        write(Log.INFO, tagOrError, message);
    }

    public static void infoMessage(SdkLogger logger, Object message) {
        write(Log.INFO, null, message, null);
    }

    public static void infoMessage(SdkLogger logger, Object message, String tag) {
        write(Log.INFO, tag, message, null);
    }

    public static void infoMessage(String message) {
        write(Log.INFO, null, message, null);
    }

    public static void infoMessage(String message, String tag) {
        write(Log.INFO, tag, message, null);
    }

    public static void info(SdkLogger logger, Object message, Object tagOrError, int mask) {
        write(Log.INFO, tagOrError, message);
    }

    public static void info(int mask, Object message, String tag) {
        write(Log.INFO, tag, message, null);
    }

    public static void logInfo(SdkLogger logger, Object message, String tag, int mask) {
        write(Log.INFO, tag, message, null);
    }

    public static void infoLazy(Object message) {
        write(Log.INFO, null, message, null);
    }

    public static void i(Object message) {
        write(Log.INFO, null, message, null);
    }

    public static void log(Object message) {
        write(Log.INFO, null, message, null);
    }

    public static void log(Object message, String tag) {
        write(Log.INFO, tag, message, null);
    }

    public static void log(int mask, Object message, String tag) {
        write(Log.INFO, tag, message, null);
    }

    public static void log(int mask, Throwable error, Object message, String tag) {
        write(Log.INFO, tag, message, error);
    }

    public static void log(Object message, int mask, Throwable error, String tag) {
        write(Log.INFO, tag, message, error);
    }

    public static void log(SdkLogger logger, Object message, String tag, int mask) {
        write(Log.INFO, tag, message, null);
    }

    public static void logTagged(int mask, Object message, String tag) {
        write(Log.INFO, tag, message, null);
    }

    public static void logMessage(int mask, Throwable error, Object message, String tag) {
        write(Log.INFO, tag, message, error);
    }

    // Debug and verbose.

    public static void debugMessage(int mask, Object message, Object tagOrError) {
        write(Log.DEBUG, tagOrError, message);
    }

    public static void verboseMessage(int mask, Object message, String tag) {
        write(Log.VERBOSE, tag, message, null);
    }

    // Warnings.

    public static void warnMessage(Object message) {
        write(Log.WARN, null, message, null);
    }

    public static void warnMessage(Object message, String tag) {
        write(Log.WARN, tag, message, null);
    }

    public static void warnMessage(Object message, int mask, Throwable error, String tag) {
        write(Log.WARN, tag, message, error);
    }

    public static void warnMessage(SdkLogger logger, Object message, Throwable throwable, String tag) {
        write(Log.WARN, tag, message, throwable);
    }

    public static void warn(Object message, int mask, String tag, Throwable error) {
        write(Log.WARN, tag, message, error);
    }

    // Errors.

    public static void errorMessage(Object message) {
        write(Log.ERROR, null, message, null);
    }

    public static void errorMessage(int mask, Throwable error, Object message, String tag) {
        write(Log.ERROR, tag, message, error);
    }

    public static void error(int mask, Throwable error, Object message, String tag) {
        write(Log.ERROR, tag, message, error);
    }

    public static void logError(Object message) {
        write(Log.ERROR, null, message, null);
    }

    public static void logError(int mask, Throwable error, Object message, String tag) {
        write(Log.ERROR, tag, message, error);
    }

    public static void logThrowable(int mask, Throwable error, Object message, String tag) {
        write(Log.ERROR, tag, message, error);
    }

    public static void e(Object message) {
        write(Log.ERROR, null, message, null);
    }
}
