/*
 * Builds a Handler that posts asynchronous messages to a given Looper, and on class load wraps one
 * for the main looper in a HandlerContext. createHandler uses createAsync on API 28 and later.
 * Earlier versions use the three-argument constructor with the async flag set, and fall back to a
 * plain Handler when that constructor is absent.
 */
package unnamed;

import kotlin.Result;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlinx.coroutines.android.HandlerContext;

import java.lang.reflect.Constructor;

public abstract class MainHandlerProvider {
    private static volatile Choreographer choreographer;

    static {
        // Builds the main-thread handler once at class load. Any failure is kept as Result.Failure
        // and gives null instead of propagating.
        Object result;
        try {
            result = new HandlerContext(createHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        HandlerContext mainHandler = (HandlerContext) (result instanceof Result.Failure ? null : result);
    }

    // Creates an asynchronous Handler, through reflection since the API is hidden or version dependent.
    public static final Handler createHandler(Looper looper) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Class[] parameterTypes = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
                handler.getClass();
                return (Handler) handler;
            }
            Constructor<Handler> declaredConstructor;
            try {
                declaredConstructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                // Without that constructor, the plain Handler is not asynchronous, so its messages
                // wait behind sync barriers.
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable e) {
            // sneakyThrow rethrows any reflection exception unchanged without declaring it, so
            // callers see the original exception type.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
