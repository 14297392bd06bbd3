/*
 * A Comparable holder pairing a FieldType payload with an int priority and a continuation flag.
 * compareTo orders by ascending priority: priority 2 sorts before 5, since 2 - 5 = -3.
 */
package unnamed;

public final class PrioritizedItem2 implements Comparable {
    public final FieldType payload;
    public final int priority;
    public final boolean continuation;

    public PrioritizedItem2(PrioritizedItemOwner priorityQueue, int priority, FieldType payload, boolean continuation, boolean flag) {
        this.priority = priority;
        this.payload = payload;
        this.continuation = continuation;
    }

    @Override
    public final int compareTo(Object other) {
        return this.priority - ((PrioritizedItem2) other).priority;
    }
}
