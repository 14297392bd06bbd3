/*
 * Caches one config read from storage behind a shared Task and sends new configs to storage
 * through the same executor. getTask starts the storage read. It reuses a pending or successful
 * task and replaces only a missing or failed one. readCachedConfig returns a successful result at
 * once, or else blocks on that task through awaitTask. putConfigAsync runs the write first and
 * runs the cache update step only after the write succeeds.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigCacheClient {
    public static final InlineExecutor AWAIT_LISTENER = new InlineExecutor(1);
    public static final HashMap clientInstances = new HashMap<>();
    public final Executor executor;
    public Task configTask;
    public final ConfigStorage storage;

    public ConfigCacheClient(Executor executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
        this.configTask = null;
    }

    /**
     * Blocks for up to 5 seconds. The handler is registered for success, failure and cancel, and
     * the latch in its payload is awaited. On timeout this throws TimeoutException; otherwise it
     * returns the result, or wraps the task's exception in ExecutionException.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(4);
        InlineExecutor listener = AWAIT_LISTENER;
        task.addSuccessListener(listener, multiTypeHandler);
        task.addFailureListener(listener, multiTypeHandler);
        task.addCancelListener(listener, multiTypeHandler);
        if (!((CountDownLatch) multiTypeHandler.payload).await(5L, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task await timed out.");
        } else if (task.isSuccessful()) {
            return task.getResult();
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    public final synchronized Task getTask() {
        Task task = this.configTask;
        // Start a new read when none exists or the last one failed
        if (task == null || (task.isComplete() && !this.configTask.isSuccessful())) {
            this.configTask = TaskUtils.callAsync(this.executor, new StorageCall(this.storage, 1));
        }
        return this.configTask;
    }

    public final ConfigContainer readCachedConfig() {
        // Only this fast path holds the lock. The wait below runs outside it, so other callers of
        // getTask are not held up for as long as 5 seconds.
        synchronized (this) {
            Task task = this.configTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigContainer) this.configTask.getResult();
            }
        }
        try {
            return (ConfigContainer) awaitTask(getTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            // A failed read, an interrupt or a timeout all yield null instead of an exception.
            return null;
        }
    }

    public final Task putConfigAsync(ConfigContainer configContainer) {
        WriteCall storeTask = new WriteCall(this, configContainer, 0);
        // The update step runs on the executor and only after the write task succeeds, so a failed
        // write leaves the cached task untouched.
        return TaskUtils.callAsync(this.executor, storeTask).onSuccessTask(this.executor, new CacheUpdateStep(this, configContainer, 4));
    }
}
