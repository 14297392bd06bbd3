package unnamed;

/**
 * Holds the TaskQueue a QueuedTask2 adds itself to when enqueued (field queue, null until set).
 */
public final class TaskQueueRef {
    public Object queue;
}
