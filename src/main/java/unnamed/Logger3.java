package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared error and log helper. Members named for a failure (fail, error, illegalState,
 * illegalArgument, throw..., raise, k) throw the matching exception; the log and report members
 * write to logcat through android.util.Log and return. An instance only carries its kind.
 */
public final class Logger3 {

    public static final String TAG = "App";

    public final int kind;

    public Logger3(int kind) {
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

    public static void error(Object message) {
        throw new IllegalStateException(text(message));
    }

    public static void error(Object message, Throwable cause) {
        throw new IllegalStateException(text(message), cause);
    }

    /** Throws; typed so that it can stand where the caller returns a value. */
    public static <T> T k(Object message) {
        throw new IllegalStateException(text(message));
    }

    // Logging: each writes one line to logcat.

    public static void log(Object message) {
        Log.i(TAG, text(message));
    }

    public static void log(int priority, Throwable error, Object message, String tag) {
        String line = error != null ? text(message) + '\n' + Log.getStackTraceString(error) : text(message);
        Log.println(priority, tag != null ? tag : TAG, line);
    }

    public static void debug(Object message) {
        Log.d(TAG, text(message));
    }

    public static void debug(Object message, String tag) {
        Log.d(tag != null ? tag : TAG, text(message));
    }

    public static void logInfo(Object message, String tag) {
        Log.i(tag != null ? tag : TAG, text(message));
    }

    public static void infoLazy(Object message) {
        Log.i(TAG, text(message));
    }

    public static void warnLazy(Object message) {
        Log.w(TAG, text(message));
    }

    public static void errorLazy(Object message) {
        Log.e(TAG, text(message));
    }

    public static void warn(Object message) {
        Log.w(TAG, text(message));
    }

    public static void logWarning(Object message) {
        Log.w(TAG, text(message));
    }

    public static void warnNotBound(Object message) {
        Log.w(TAG, text(message));
    }

    public static void warnWithState(Object state, String prefix) {
        Log.w(TAG, prefix + state);
    }

    public static void logError(Object message) {
        Log.e(TAG, text(message));
    }

    public static void logIllegal(Object message) {
        Log.e(TAG, text(message));
    }

    public static void logStateError(Object message) {
        Log.e(TAG, text(message));
    }

    public static void logArgumentError(Object message) {
        Log.e(TAG, text(message));
    }

    public static void logMissing(Object value, String prefix) {
        Log.e(TAG, prefix + value);
    }

    public static void report(Object message) {
        Log.e(TAG, text(message));
    }

    public static void reportError(Object message) {
        Log.e(TAG, text(message));
    }

    public static void reportFailure(Object message) {
        Log.e(TAG, text(message));
    }

    public static void reportInvalid(Object message) {
        Log.e(TAG, text(message));
    }

    public static void m(Object message) {
        Log.e(TAG, text(message));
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
