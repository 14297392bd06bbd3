package unnamed;

import android.util.Log;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Logging and request helpers of the coroutine bodies. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Logs a failure at ERROR, tagged with the class of the receiver (the scope the body ran in).
     * The last argument is the Kotlin default-argument mask of the call: bit 2 set means the
     * throwable was left out.
     */
    public static void log(Object receiver, String message, Throwable error, int mask) {
        logForClass(receiver != null ? receiver.getClass() : CommonUtils.class, message, error, mask);
    }

    /** As {@link #log}, tagged with the given class. */
    public static void logForClass(Class<?> owner, String message, Throwable error, int mask) {
        ClassLog.log(owner, message, (mask & 2) != 0 ? null : error, Log.ERROR);
    }

    /** Records the request body's class and, where reflection gave one, its full type (CallHelpers.setBodyType). */
    public static void setBodyType(KClass<?> kClass, KType type, HttpRequestBuilder builder) {
        CallHelpers.setBodyType(kClass, type, builder);
    }
}
