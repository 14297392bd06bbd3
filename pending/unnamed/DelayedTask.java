/*
 * Runs a task once after a delay on a handler bound to the main looper, created lazily and shared
 * by every instance. Each schedule call first cancels any pending run; scheduledAt holds the
 * wall-clock time of the latest post and is reset to zero on cancel.
 */
package unnamed;

import android.os.Handler;
import com.google.common.base.Preconditions;

public abstract class DelayedTask {
    public final AppDependencies dependencies;
    public final TimeoutRunnable timeoutRunnable;
    public static volatile LooperHandler handler;
    public volatile long scheduledAt;

    public DelayedTask(AppDependencies appDependencies) {
        Preconditions.checkNotNull(appDependencies);
        this.dependencies = appDependencies;
        this.timeoutRunnable = new TimeoutRunnable(5, this, appDependencies, false);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay leaves the task cancelled with nothing posted.
        if (delayMillis >= 0) {
            long currentTimeMillis = System.currentTimeMillis();
            this.scheduledAt = currentTimeMillis;
            // A failed post is only logged; scheduledAt keeps the time already set.
            if (!getHandler().postDelayed(this.timeoutRunnable, delayMillis)) {
                this.dependencies.getSettings().warning.log(delayMillis, "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.timeoutRunnable);
    }

    public abstract void execute();

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new LooperHandler(this.dependencies.getContext().getMainLooper(), 3);
            }
        }
        return handler;
    }
}
