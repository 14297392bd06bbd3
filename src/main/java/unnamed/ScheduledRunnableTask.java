/*
 * Coroutine scheduler task that passes the time and blocking flag to Task and runs the wrapped
 * Runnable when run is called. toString gives the runnable's simple class name and hex address,
 * the submission time, and Blocking or Non-blocking, for example Task[Foo@1a2b, 100, Blocking].
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;

public final class ScheduledRunnableTask extends Task {

    public final Runnable runnable;

    public ScheduledRunnableTask(Runnable runnable, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        return sb.append(runnable.getClass().getSimpleName()).append('@').append(DebugStringsKt.getHexAddress(runnable)).append(", ")
                .append(this.submissionTime).append(", ").append(this.taskContext ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
