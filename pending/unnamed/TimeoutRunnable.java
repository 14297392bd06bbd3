package unnamed;

/**
 * The runnable a DelayedTask posts on the main looper. When the delay ends and the post was not
 * cancelled in the meantime, it marks the task as no longer scheduled and runs it.
 */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final DelayedTask task;
    public final AppDependencies dependencies;
    public final boolean flag;

    public TimeoutRunnable(int kind, DelayedTask task, AppDependencies dependencies, boolean flag) {
        this.kind = kind;
        this.task = task;
        this.dependencies = dependencies;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // cancel() zeroes scheduledAt, so a run that finds it zero was cancelled.
        boolean scheduled = this.task.scheduledAt != 0L;
        this.task.scheduledAt = 0L;
        if (scheduled) {
            this.task.execute();
        }
    }
}
