package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory for pool workers: threads come from the wrapped factory; kind 1 makes them daemon
 * threads so idle workers never keep the process alive.
 */
public final class HandlerExecutor implements ThreadFactory {
    public final ThreadFactory factory;
    public final int kind;

    public HandlerExecutor(ThreadFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.factory.newThread(runnable);
        if (this.kind == 1) {
            thread.setDaemon(true);
        }
        return thread;
    }
}
