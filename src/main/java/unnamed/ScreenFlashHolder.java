/*
 * Tracks whether a screen-flash clear is pending and, when completing it, passes the completion up
 * a chain of parent holders, each step guarded by that holder's own lock.
 */
package unnamed;

public final class ScreenFlashHolder {
    public final ScreenFlashHolder parent;
    public final Object lock;
    public boolean pendingClear;

    public ScreenFlashHolder(ScreenFlashHolder parent) {
        this.parent = parent;
        this.lock = new Object();
    }

    public final void completePendingClear() {
        synchronized (this.lock) {
            if (this.pendingClear) {
                // The parent's lock is taken while this lock is still held, so locks are acquired
                // child first, then parent.
                ScreenFlashHolder parent = this.parent;
                if (parent != null) {
                    parent.completePendingClear();
                } else {
                    Logger.error("ScreenFlashWrapper", "completePendingScreenFlashClear: screenFlash is null!");
                }
            } else {
                Logger.debug("ScreenFlashWrapper", "completePendingScreenFlashClear: none pending!");
            }

            // Reset in every branch, including when nothing was pending or there is no parent.
            this.pendingClear = false;
        }
    }

    // Acquires and releases the lock, waiting for any holder to finish.
    public final void waitForLock() {
        synchronized (this.lock) {}
    }
}
