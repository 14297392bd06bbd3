package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the worker threads of a DispatchExecutor: daemon threads named "dispatch-" plus the
 * factory's kind and a running number, so they never keep the process alive.
 */
public final class DispatchThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public DispatchThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "dispatch-" + this.kind + "-" + this.count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
