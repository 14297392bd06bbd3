package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/**
 * Runs work on the main thread through one Handler on the main looper, made on first use under
 * lock (callers build it as MainThreadLiveData does, or through execute).
 */
public final class MainExecutor implements Executor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    /** A handler on looper whose messages are not held back by the display's sync barriers. */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(command);
    }
}
