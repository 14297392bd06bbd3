/*
 * Runs as a Runnable that forwards one task and its listener to the owner's executor, wrapped in a
 * HandlerTask.
 */
package unnamed;

public final class DispatchRunnable2 implements java.lang.Runnable {
    public final SerialTaskRunner owner;
    public final java.lang.Runnable task;
    public final MultiTypeHandler listener;

    public DispatchRunnable2(SerialTaskRunner owner, java.lang.Runnable task, MultiTypeHandler listener, int mode) {
        this.mode = mode;

        this.owner = owner;
        this.task = task;
        this.listener = listener;
    }

    public final int mode;

    @Override
    public final void run() {
        var listener = this.listener;
        var task = this.task;
        var event = this.owner;
        // mode is turned into the HandlerTask code: 0 stays 0, 1 becomes 2, and any other value
        // becomes 1. For example, mode 5 submits code 1.
        switch (this.mode) {
            case 0: {
                event.executor.execute(new HandlerTask(task, listener, 0));
                break;
            }
            case 1: {
                event.executor.execute(new HandlerTask(task, listener, 2));
                break;
            }
            default: {
                event.executor.execute(new HandlerTask(task, listener, 1));
                break;
            }
        }
    }
}
