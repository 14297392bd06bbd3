package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared error and log helper. Members named for a failure (fail, illegalState,
 * illegalArgument, throw..., raise, k) throw the matching exception; the log, error and report members
 * hand one line to the SDK's log sinks (Ids.loggers, through AppHelper) and return: the callers of
 * error go on (return, continue) after it, as after a log line. An instance only carries its kind.
 */
public final class ErrorLogHelper {

    public static final String TAG = "App";

    public final int kind;

    public ErrorLogHelper(int kind) {
        this.kind = kind;
    }

    private static String text(Object message) {
        if (message instanceof Function0) {
            return String.valueOf(((Function0<?>) message).invoke());
        }
        return String.valueOf(message);
    }

    // Failures: each throws.

    public static void illegalState(Object message) {
        throw new IllegalStateException(text(message));
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(text(message));
    }

    public static void reportIllegalState(Object message) {
        throw new IllegalStateException(text(message));
    }

    public static void illegalArgument(Object message) {
        throw new IllegalArgumentException(text(message));
    }

    public static void reportIllegalArgument(Object message) {
        throw new IllegalArgumentException(text(message));
    }

    public static void throwUnsupported(Object message) {
        throw new UnsupportedOperationException(text(message));
    }

    public static void fail(Object message) {
        throw new IllegalStateException(text(message));
    }

    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void raise(Object message) {
        throw new IllegalStateException(text(message));
    }

    /** Throws; typed so that it can stand where the caller returns a value. */
    public static <T> T k(Object message) {
        throw new IllegalStateException(text(message));
    }

    // Logging: each hands one line to the SDK's sinks.

    private static void write(int priority, String tag, String message) {
        AppHelper.logThrowable(priority, null, message, tag);
    }

    public static void error(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void error(Object message, Throwable cause) {
        AppHelper.logThrowable(Log.ERROR, cause, text(message), TAG);
    }

    public static void log(Object message) {
        write(Log.INFO, TAG, text(message));
    }

    public static void log(int priority, Throwable error, Object message, String tag) {
        AppHelper.logThrowable(priority, error, text(message), tag != null ? tag : TAG);
    }

    public static void debug(Object message) {
        write(Log.DEBUG, TAG, text(message));
    }

    public static void debug(Object message, String tag) {
        write(Log.DEBUG, tag != null ? tag : TAG, text(message));
    }

    public static void logInfo(Object message, String tag) {
        write(Log.INFO, tag != null ? tag : TAG, text(message));
    }

    public static void infoLazy(Object message) {
        write(Log.INFO, TAG, text(message));
    }

    public static void warnLazy(Object message) {
        write(Log.WARN, TAG, text(message));
    }

    public static void errorLazy(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void warn(Object message) {
        write(Log.WARN, TAG, text(message));
    }

    public static void logWarning(Object message) {
        write(Log.WARN, TAG, text(message));
    }

    public static void warnNotBound(Object message) {
        write(Log.WARN, TAG, text(message));
    }

    public static void warnWithState(Object state, String prefix) {
        write(Log.WARN, TAG, prefix + state);
    }

    public static void logError(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void logIllegal(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void logStateError(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void logArgumentError(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void logMissing(Object value, String prefix) {
        write(Log.ERROR, TAG, prefix + value);
    }

    public static void report(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void reportError(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void reportFailure(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void reportInvalid(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    public static void m(Object message) {
        write(Log.ERROR, TAG, text(message));
    }

    /** Decodes the first length bytes of data into a bitmap. */
    public static Bitmap decodeBitmap(int length, byte[] data) throws SdkException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new SdkException("Could not decode image data");
        }
        return bitmap;
    }
}
