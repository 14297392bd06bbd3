/*
 * Captures a target, an item and a callback so that a later run() calls target.execute(item,
 * callback); both switch branches make that same call, so kind does not change what runs.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final /* synthetic */ TaskTarget target;
    public final /* synthetic */ TaskCallback callback;
    public final /* synthetic */ TaskItem item;

    /**
     * Note the argument order: item comes before callback.
     */
    public DeferredRunnable(TaskTarget target, TaskItem item, TaskCallback callback, int i) {
        this.kind = i;
        this.target = target;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TaskCallback callback = this.callback;
        TaskItem item = this.item;
        TaskTarget target = this.target;
        switch (i) {
            case 0:
                target.execute(item, callback);
                return;
            default:
                target.execute(item, callback);
                return;
        }
    }
}
