package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DaemonThreadFactory implements ThreadFactory {
    public final int mode;
    public final String prefix;
    public final AtomicInteger counter;

    public DaemonThreadFactory(final int mode, final String prefix, final AtomicInteger counter) {
        this.mode = mode;
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        String name;
        if (this.mode != 1) {
            name = this.prefix + "-" + this.counter.incrementAndGet();
        } else {
            name = this.prefix;
        }
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
