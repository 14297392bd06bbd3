package unnamed;

import android.util.Log;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Logging and request helpers of the coroutine bodies. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Logs a failure caught in a coroutine at ERROR, tagged with the class of the receiver (the
     * scope the body ran in). The last argument is the Kotlin default-argument mask of the call:
     * bit 2 set means the throwable was left out.
     */
    public static void logScopeError(Object receiver, String message, Throwable error, int mask) {
        ClassLog.log(receiver != null ? receiver.getClass() : Helpers.class, message, (mask & 2) != 0 ? null : error, Log.ERROR);
    }

    /** Records the request body's class and, where reflection gave one, its full type (CallHelpers.setBodyType). */
    public static void setBodyType(KClass<?> kClass, KType type, HttpRequestBuilder builder) {
        CallHelpers.setBodyType(kClass, type, builder);
    }
}
