package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The Custom Tabs session shared by CustomTabsPrefetcher: the bound session (service and token),
 * the pending service connection it is built from, and the lock both are read and written under.
 */
public final class SessionHolder {
    public static final ReentrantLock lock = new ReentrantLock();
    public static MultiHolder session;
    public static MultiHandler2 pending;

    private SessionHolder() {
    }
}
