/*
 * Executor that posts each task to the main looper through an asynchronous Handler. Tasks run on
 * the main thread in the order they are posted.
 */
package unnamed;

import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = Handler.createAsync(Looper.getMainLooper());

    @Override
    public final void execute(Runnable task) {
        this.handler.post(task);
    }
}
