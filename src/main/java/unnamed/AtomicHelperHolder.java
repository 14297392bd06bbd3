/*
 * Picks one atomic helper at class load, which every subclass shares through atomicHelper. If
 * building it throws, FallbackAtomicHelper takes over and the error is logged at SEVERE after the
 * field is set, so class loading still completes.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AtomicHelperHolder extends CancellableFuture {
    public static final LoggerHolder logger = new LoggerHolder(AtomicHelperHolder.class, 0);
    public static final PermissionChecker atomicHelper;
    public volatile int H;
    public volatile Set C;

    static {
        PermissionChecker helper;
        Throwable thr = null;
        try {
            // newUpdater needs the exact names and types of fields C and H; renaming or retyping
            // either one makes it throw and selects the fallback.
            helper = new ReferenceCountSlot(
                    AtomicReferenceFieldUpdater.newUpdater(AtomicHelperHolder.class, Set.class, "C"),
                    AtomicIntegerFieldUpdater.newUpdater(AtomicHelperHolder.class, "H"));
        } catch (Throwable t) {
            thr = t;
            helper = new FallbackAtomicHelper();
        }
        atomicHelper = helper;
        if (thr != null) {
            logger.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", thr);
        }
    }
}
