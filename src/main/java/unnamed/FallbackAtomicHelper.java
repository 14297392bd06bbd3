package unnamed;

import java.util.Set;

/**
 * The helper AtomicHelperHolder falls back on when its field updaters cannot be made: the same two
 * operations as ReferenceCountSlot, done under the holder's lock instead of with atomic updaters.
 */
public final class FallbackAtomicHelper extends PermissionChecker {

    /** Sets the holder's set C to expectedState when it is still unset. */
    @Override
    public void populate(AtomicHelperHolder instance, Set expectedState) {
        synchronized (instance) {
            if (instance.C == null) {
                instance.C = expectedState;
            }
        }
    }

    /** Decrements the holder's count H and returns the new value. */
    @Override
    public int count(AtomicHelperHolder instance) {
        synchronized (instance) {
            return --instance.H;
        }
    }
}
