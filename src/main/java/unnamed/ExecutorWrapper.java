/*
 * Executor adapter in which mode selects how execute hands off a task: to a thread pool, to a
 * looper-bound handler, to a wrapping executor, or to a measurement worker.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorWrapper implements Executor {
    public static volatile ExecutorWrapper sInstance;

    @Override
    public final void execute(Runnable sInstance) {
        // Mode 0 submits the task to the ExecutorService, mode 1 posts it to the LooperHandler,
        // and mode 2 wraps it in WrappedRunnable first. Any other mode passes the host's worker to
        // MeasurementServiceHost.m and then gives it the task.
        switch (this.mode) {
            case 2: {
                ((Executor) this.delegate).execute(new WrappedRunnable(sInstance, 0));
                break;
            }
            case 1: {
                ((LooperHandler) this.delegate).post(sInstance);
                break;
            }
            default: {
                MeasurementWorker worker = ((MeasurementServiceHost) ((MeasurementEventLogger) this.delegate).g).B;
                MeasurementServiceHost.m(worker);
                worker.F(sInstance);
                break;
            }
            case 0: {
                ((ExecutorService) this.delegate).execute(sInstance);
            }
        }
    }

    public final Object delegate;
    public final int mode;

    public ExecutorWrapper(Object o, int n) {
        this.mode = n;
        this.delegate = o;
    }

    public ExecutorWrapper(Looper looper) {
        this.mode = 1;
        this.delegate = new LooperHandler(looper, 4);
    }

    public ExecutorWrapper() {
        this.mode = 0;
        // The default pool has two fixed threads, made by PoolThreadFactory(3).
        this.delegate = Executors.newFixedThreadPool(2, new PoolThreadFactory(3));
    }
}
