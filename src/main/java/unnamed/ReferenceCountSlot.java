/*
 * Implements PermissionChecker's two operations with field updaters on an AtomicHelperHolder.
 * populate sets a Set-valued field only while it is null. count atomically decrements an int field
 * and returns the new value.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceCountSlot extends PermissionChecker {

    public final AtomicReferenceFieldUpdater referenceUpdater;
    public final AtomicIntegerFieldUpdater counterUpdater;

    public ReferenceCountSlot(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater counterUpdater) {
        super();
        this.referenceUpdater = referenceUpdater;
        this.counterUpdater = counterUpdater;
    }

    @Override
    public void populate(AtomicHelperHolder instance, Set expectedState) {
        // Retries only when the swap failed yet the field reads null again; once the field holds
        // any non-null value, the method returns without overwriting it.
        while (true) {
            if (!this.referenceUpdater.compareAndSet(instance, null, expectedState)) {
                if (this.referenceUpdater.get(instance) == null) {
                    continue;
                }
            }
            return;
        }
    }

    @Override
    public int count(AtomicHelperHolder instance) {
        // Example: a counter at 3 becomes 2 and 2 is returned.
        return this.counterUpdater.decrementAndGet(instance);
    }
}
