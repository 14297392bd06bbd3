/*
 * An event-loop delayed task that wraps a TimeoutCoroutine. The constructor passes its long to
 * DelayedTask, run invokes the coroutine, and toString appends the coroutine to the task's own
 * text.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DelayedRunnable2 extends EventLoopImplBase.DelayedTask {
    public final TimeoutCoroutine runnable;

    public DelayedRunnable2(long what, TimeoutCoroutine runnable) {
        super(what);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.runnable;
    }
}
