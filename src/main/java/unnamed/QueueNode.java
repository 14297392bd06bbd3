package unnamed;

/**
 * A waiter node of a QueueNodeOwner's waiter list: the waiting thread and the next node. The
 * QueueNodeUpdater sets both fields (setNodeThread, setNodeNext) and swaps the list head (casNodeLink).
 */
public final class QueueNode {
    public volatile Thread thread;
    public volatile QueueNode next;
}
