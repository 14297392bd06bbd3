/*
 * Runs a wrapped task held in the volatile runner reference and, when a cancellation allows
 * interruption, interrupts the thread recorded in that reference. run delegates to the reference
 * and then clears runner, and interruptTask also clears it. Once either has happened,
 * pendingToString falls back to the superclass text.
 */
package unnamed;

import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class CancellableFutureTask extends AbstractCancellableFuture
        implements RunnableFuture, TaskFuture {
    public volatile RunnableReference runner;

    @Override
    public final String pendingToString() {
        RunnableReference task = runner;
        if (task != null) {
            return Strings.join("task=[", task.toString(), "]");
        } else {
            return super.pendingToString();
        }
    }

    @Override
    public final void interruptTask() {
        Object o = this.state;
        Cancellation cancellation;
        // An interrupt happens only when the state is a Cancellation with mayInterruptIfRunning
        // set; any other state just clears runner below.
        if (o instanceof Cancellation && (cancellation = (Cancellation)o).mayInterruptIfRunning) {
            RunnableReference task = this.runner;
            if (task != null) {
                Sentinel parked = RunnableReference.PARKED;
                Sentinel done = RunnableReference.DONE;
                Runnable current = (Runnable) task.get();
                if (current instanceof Thread) {
                    InterruptHolder holder = new InterruptHolder(task);
                    InterruptHolder.setThread(holder, Thread.currentThread());
                    // The swap succeeds only if the reference still holds the same thread, so no
                    // interrupt is sent when the reference has changed in the meantime.
                    if (task.compareAndSet(current, holder)) {
                        try {
                            Thread t = (Thread)current;
                            t.interrupt();
                        }
                        finally {
                            // 若运行线程已挂起，中断后将其唤醒
                            if ((Runnable) task.getAndSet(done) == parked) {
                                LockSupport.unpark((Thread)current);
                            }

                        }
                    }
                }
            }
        }

        this.runner = null;
    }

    @Override
    public final void run() {
        RunnableReference task = this.runner;
        if (task != null) {
            task.run();
        }

        this.runner = null;
    }
}
