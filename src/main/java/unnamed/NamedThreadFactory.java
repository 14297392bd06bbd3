/*
 * Creates threads that all take the one name given to the constructor. Mode 0 also raises each
 * thread to maximum priority, while any other mode leaves the priority the new Thread inherits
 * from the thread that creates it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.mode = i;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable, this.threadName);
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            default:
                return new Thread(runnable, this.threadName);
        }
    }
}
