package unnamed;

import android.os.Looper;

/**
 * Observable value with main-thread setValue and cross-thread postValue.
 */
public class MainThreadLiveData extends ObservableValue {

    public MainThreadLiveData() {
        super();
    }

    public MainThreadLiveData(Object value) {
        super(value);
    }

    @Override
    public final void setValue(Object value) {
        ObservableValue.assertMainThread("setValue");
        // The bumped version lets observers skip values they have already received.
        version++;
        this.data = value;
        dispatchingValue(null);
    }

    public final void postValue(Object value) {
        boolean isPending;
        synchronized (lock) {
            // Posts coalesce. Only the first post while one is pending schedules the task; later
            // ones just replace pendingData, so only the newest value is delivered.
            isPending = (pendingData == ObservableValue.NOT_SET);
            this.pendingData = value;
        }
        if (!isPending) {
            return;
        }
        AppTaskExecutor executors = AppTaskExecutor.b();
        Runnable task = postTask;
        MainExecutor mainExecutor = executors.a;
        // Double-checked creation, so the main handler is built once even under concurrent posts.
        if (mainExecutor.mainHandler == null) {
            synchronized (mainExecutor.lock) {
                if (mainExecutor.mainHandler == null) {
                    mainExecutor.mainHandler = MainExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        mainExecutor.mainHandler.post(task);
    }

}
