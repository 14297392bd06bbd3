package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Runs a task on a pool thread with a ManagedExecutor.localQueue installed for that thread, so
 * tasks the task itself executes are queued and run here in FIFO order after it. The queue is
 * removed when the last of them finishes.
 */
public final class TrackedRunnable implements Runnable {
    public final Runnable command;
    public final int kind;

    public TrackedRunnable(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        Deque<Runnable> queue = new ArrayDeque<>();
        queue.add(this.command);
        ManagedExecutor.localQueue.set(queue);
        try {
            Runnable next = this.command;
            while (next != null) {
                next.run();
                queue.removeFirst();
                next = queue.peekFirst();
            }
        } finally {
            ManagedExecutor.localQueue.remove();
        }
    }
}
