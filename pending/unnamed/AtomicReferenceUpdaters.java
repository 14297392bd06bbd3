/*
 * Implements the node update operations of QueueNodeUpdater using five AtomicReferenceFieldUpdater
 * instances supplied by the caller, one for each field it touches. The link write and the thread
 * write go straight through lazySet. The three compare-and-set operations each hand their matching
 * updater to AtomicUpdaterCompat.compareAndSet and return its result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaters extends QueueNodeUpdater {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater childUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;

    /**
     * Parameters arrive in the order thread, next, waiter, child, value, which is not the field
     * order. Each is stored by position with no check, so a caller that swaps two updaters ends up
     * writing the wrong field.
     */
    public AtomicReferenceUpdaters(final AtomicReferenceFieldUpdater threadUpdater, final AtomicReferenceFieldUpdater nextUpdater, final AtomicReferenceFieldUpdater waiterUpdater, final AtomicReferenceFieldUpdater childUpdater, final AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.childUpdater = childUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNodeNext(final QueueNode node, final QueueNode nextNode) {
        // lazySet is an ordered store without a full volatile fence, so another thread may briefly
        // still read the previous link.
        this.nextUpdater.lazySet(node, nextNode);
    }
    @Override
    public final void setNodeThread(final QueueNode node, final Thread updateThread) {
        this.threadUpdater.lazySet(node, updateThread);
    }
    @Override
    public final boolean casNodeRef(final QueueNodeOwner owner, final NodeRef expect, final NodeRef update) {
        // The method and field names do not pair up: casNodeRef uses childUpdater, and casNodeLink
        // below uses waiterUpdater.
        return AtomicUpdaterCompat.compareAndSet(this.childUpdater, owner, expect, update);
    }
    @Override
    public final boolean casNodeValue(final QueueNodeOwner owner, final Object expectedValue, final Object nextValue) {
        return AtomicUpdaterCompat.compareAndSet(this.valueUpdater, owner, expectedValue, nextValue);
    }
    @Override
    public final boolean casNodeLink(final QueueNodeOwner owner, final QueueNode expect, final QueueNode update) {
        return AtomicUpdaterCompat.compareAndSet(this.waiterUpdater, owner, expect, update);
    }
}
