/*
 * Executor that either posts tasks to a handler on the main looper or hands them to a
 * single-thread executor service. The constructor builds the backing object from mode, and execute
 * picks the call from mode.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatchExecutor implements Executor {
    public static volatile DispatchExecutor instance;

    public final int mode;
    public final Object executor;

    // Mode 1 posts to the main thread; any other mode runs on a single background thread.
    public DispatchExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:{
                LooperHandler handler = new LooperHandler(Looper.getMainLooper());
                Looper.getMainLooper();
                executor = handler;
                break;
            }
            default:{
                executor = Executors.newSingleThreadExecutor(new DispatchThreadFactory(0));
                break;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 hands the task to the single-thread service; mode 1 posts it to the main-looper
        // handler.
        switch (mode) {
            case 0:{
                ((ExecutorService) executor).execute(runnable);
                break;
            }
            default:{
                ((LooperHandler) executor).post(runnable);
                break;
            }
        }
    }
}
