/*
 * Walks a chain of zd6 nodes belonging to an ae6, starting at list.A.y, following each node's y
 * and stopping when it comes back to list.A, with fail-fast checks against list.z. kind decides
 * whether next() yields the node's A field (kind 1) or the node itself, and remove() deletes the
 * node last returned.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator {

    public zd6 next;

    public zd6 lastReturned = null;

    /**
     * Snapshot of list.z; a change to z made other than through this iterator's remove() sends the
     * next advance to throwConcurrentModification.
     */
    public int expectedModCount;

    public final ae6 list;

    public final int kind;

    public final Object nextNode() {
        return advanceNode();
    }

    public final zd6 advanceNode() {
        zd6 node = this.next;
        ae6 map = this.list;
        if (node != map.A) {
            if (map.z == this.expectedModCount) {
                zd6 following = node.y;
                this.next = following;
                this.lastReturned = node;
                return node;
            }
            Failures.throwConcurrentModification();
            return null;
        }
        ElementChecks.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.list.A;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 1:
                return advanceNode().A;
            default:
                return nextNode();
        }
    }

    @Override
    public final void remove() {
        zd6 node = this.lastReturned;
        if (node != null) {
            ae6 map = this.list;
            map.c(node, true);
            this.lastReturned = null;
            // Re-reading z after c(node, true) keeps this iterator's own removal from tripping the
            // check, and clearing lastReturned makes a second remove() without a next() go to
            // throwIllegalState.
            this.expectedModCount = map.z;
            return;
        }
        NullabilityHelper.throwIllegalState();
    }

    public ElementIterator(ae6 map, int i) {
        this.kind = i;
        this.list = map;
        this.next = map.A.y;
        this.expectedModCount = map.z;
    }
}
