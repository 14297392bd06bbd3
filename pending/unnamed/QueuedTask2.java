/*
 * Enqueuing prepares this task, then appends it to the scheduler queue's task list.
 */
package unnamed;

public final class QueuedTask2 extends Task {

    public TaskQueueRef scheduler;

    @Override
    public final void enqueue() {
        TaskQueue taskQueue = (TaskQueue) scheduler.queue;
        this.prepare();
        taskQueue.tasks.add(this);
    }

}
