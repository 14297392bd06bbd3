/*
 * Wraps a Runnable or Callable in a FutureTask that can be sorted: high-priority tasks come before
 * normal ones, and within the same priority lower index comes first, so earlier-created tasks come
 * first. Each instance takes its index from the shared TaskPool counter when it is built. Failures
 * recorded through setException are logged on the owner's host before the future stores them.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class OrderedTask extends FutureTask<Object> implements Comparable<OrderedTask>{
    /**
     * Runs after super() but before the constructor body, so the overflow checks below already see
     * this value.
     */
    public final long index = TaskPool.indexCounter.getAndIncrement();
    public final TaskPool owner;
    public final boolean highPriority;
    public final String errorMessage;

    public OrderedTask(final TaskPool owner, final Runnable runnable, final boolean highPriority, final String errorMessage) {
        super(runnable, null);
        this.owner = owner;
        this.errorMessage = errorMessage;
        this.highPriority = highPriority;
        // Long.MAX_VALUE is the last value before getAndIncrement wraps to Long.MIN_VALUE, after
        // which index order no longer follows creation order.
        if (index == Long.MAX_VALUE) {
            final Logs logs = ((Host) owner.host).logs;
            Host.prepareError(logs);
            logs.errorLog.log("Tasks index overflow");
        }
    }

    public OrderedTask(final TaskPool owner, final Callable<Object> task, final boolean highPriority) {
        super(task);
        this.owner = owner;
        this.errorMessage = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (index == Long.MAX_VALUE) {
            final Logs logs = ((Host) owner.host).logs;
            Host.prepareError(logs);
            logs.errorLog.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(final OrderedTask task) {
        int result;
        // Priority decides first: a high-priority task with index 9 against a normal one with
        // index 2 still gives -1.
        if (highPriority != task.highPriority) {
            result = highPriority ? -1 : 1;
        } else if (index < task.index) {
            result = -1;
        } else if (index > task.index) {
            result = 1;
        } else {
            // Equal indexes only arise when a task is compared with itself or after the counter
            // has wrapped; the result is 0, and the case is logged.
            result = 0;
            final Logs logs = ((Host) owner.host).logs;
            Host.prepareError(logs);
            logs.indexLog.log(index, "Two tasks share the same index. index");
        }
        return result;
    }

    @Override
    public final void setException(final Throwable e) {
        final Logs logs = ((Host) owner.host).logs;
        Host.prepareError(logs);
        logs.errorLog.log(e, errorMessage);
        // Passing the throwable on keeps FutureTask's behaviour, so get() reports it wrapped in an
        // ExecutionException.
        super.setException(e);
    }
}
