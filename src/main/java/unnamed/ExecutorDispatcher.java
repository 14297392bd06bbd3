/*
 * Coroutine dispatcher and Delay backed by a plain Executor. dispatch runs tasks on the executor;
 * if the executor rejects a task, it cancels the task's Job and reruns the task on
 * Dispatchers.Default. Delays and timeouts use the executor's own scheduling only when it is a
 * ScheduledExecutorService. Otherwise, or after a rejection, they fall back to the
 * kotlinx.coroutines default delay. Equality and hashing depend on the identity of the wrapped
 * executor.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // For a ScheduledThreadPoolExecutor, this calls the cached
        // ExecutorCompat.removeOnCancelMethod with true when that method is available. Any
        // Throwable from this step is swallowed, so this block never aborts construction.
        try {
            Object obj = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (obj != null) {
                Method method = ExecutorCompat.removeOnCancelMethod;
                if (method != null) {
                    method.invoke(obj, Boolean.TRUE);
                }
            }
        } catch (Throwable th) {
        }
    }

    public final void dispatch(CoroutineContext context, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The Job is cancelled before the fallback, so the task still runs on
            // Dispatchers.Default but inside a cancelled coroutine.
            CancellationException createCancellation = ExceptionsKt.CancellationException("The task was rejected", e);
            Job job = (Job) context.get(Job.Key);
            if (job != null) {
                job.cancel(createCancellation);
            }
            Dispatchers dispatcher = Dispatchers.INSTANCE;
            Dispatchers.getDefault().dispatch(context, runnable);
        }
    }

    /**
     * Two dispatchers are equal only when they wrap the very same executor object, which matches
     * the identity hash below.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == executor;
    }

    public final int hashCode() {
        return System.identityHashCode(executor);
    }

    /**
     * Only an ExecutorService is shut down; a bare Executor is left as it is.
     */
    public final void close() {
        Executor executor = this.executor;
        Object obj = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (obj != null) {
            ((ExecutorService) obj).shutdown();
        }
    }

    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation cancellableContinuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture future = null;
        if (scheduledExecutorService != null) {
            ResumeTask resumeTask = new ResumeTask(this, cancellableContinuation, 3);
            CoroutineContext context = cancellableContinuation.getContext();
            try {
                future = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // A rejected schedule cancels the Job and leaves future null, which sends the wait
                // to the default delay below.
                CancellationException createCancellation = ExceptionsKt.CancellationException("The task was rejected", e);
                Job job = (Job) context.get(Job.Key);

                if (job != null) {
                    job.cancel(createCancellation);
                }
            }
        }

        if (future != null) {
            // When the continuation is cancelled, it disposes a FutureDisposer that wraps the
            // scheduled future.
            CancellableContinuationKt.disposeOnCancellation(cancellableContinuation, new FutureDisposer(future, 0));
        } else {
            // Reached for non-scheduled executors and after a rejection. For example, a plain
            // fixed thread pool, which is not a ScheduledExecutorService, always waits here.
            DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
        }

    }

    /**
     * Mirrors scheduleResumeAfterDelay, but schedules timeoutCoroutine directly and returns a
     * ScheduledFutureHandle around the future, or the default delay's handle otherwise.
     */
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable timeoutCoroutine, CoroutineContext elementContext) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;

        ScheduledFuture future = null;

        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(timeoutCoroutine, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException createCancellation = ExceptionsKt.CancellationException("The task was rejected", e);
                Job job = (Job) elementContext.get(Job.Key);

                if (job != null) {
                    job.cancel(createCancellation);
                }
            }
        }

        if (future != null) {
            return new ScheduledFutureHandle(future);
        }
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, timeoutCoroutine, elementContext);
    }

    /**
     * Shows only the wrapped executor's own string.
     */
    public final String toString() {
        return this.executor.toString();
    }
}
