package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** The lock the push-notification handling shares. */
public final class PushLocks {
    private PushLocks() {}

    public static final ReentrantLock lock = new ReentrantLock();
}
