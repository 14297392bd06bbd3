/*
 * Defers one call: it captures a target, a request builder, a request and a mode, and run later
 * passes the builder and request to the target's dispatch method.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final int mode;
    public final TaskTarget target;
    public final RequestBuilder callback;
    public final CallbackRequest request;

    public CallbackTask(TaskTarget target, RequestBuilder callback, CallbackRequest request, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        // Fields are read into locals first; mode 0 and every other value reach the same dispatch
        // call with the same arguments.
        int mode = this.mode;
        CallbackRequest request = this.request;
        RequestBuilder callback = this.callback;
        TaskTarget target = this.target;
        switch (mode) {
            case 0:
                target.dispatch(callback, request);
                return;
            default:
                target.dispatch(callback, request);
                return;
        }
    }
}
