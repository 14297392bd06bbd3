package unnamed;

/**
 * The receiver the queued runnables hand their work to: CallbackTask dispatches a callback request,
 * DeferredRunnable executes a task item with its callback.
 */
public interface TaskTarget {
    void dispatch(RequestBuilder callback, CallbackRequest request);

    void execute(TaskItem item, TaskCallback callback);
}
