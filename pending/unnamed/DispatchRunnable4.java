/*
 * Runs one DispatchRequest on its owner's dispatcher, and switching_field picks the path. With 0
 * it prepares the dispatcher, commits the dispatcher's queue, flushes, checks that the request has
 * a key, and calls dispatch. With any other value it only prepares and calls dispatchInternal.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DispatchRunnable4 implements Runnable {
    public final int switching_field;
    public final DispatchRequest request;
    public final DispatchOwner this$0;

    public DispatchRunnable4(DispatchOwner dispatchOwner, DispatchRequest dispatchRequest, int i) {
        this.switching_field = i;
        this.request = dispatchRequest;
        this.this$0 = dispatchOwner;
    }

    @Override
    public final void run() {
        int i = this.switching_field;
        DispatchRequest dispatchRequest = this.request;
        DispatchOwner dispatchOwner = this.this$0;
        switch (i) {
            case 0:
                dispatchOwner.dispatcher.prepare();
                Dispatcher dispatcher = dispatchOwner.dispatcher;
                dispatcher.getQueue().commit();
                dispatcher.flush();
                // A request without a key throws NullPointerException here, after the queue has
                // already been committed and flushed, so those side effects remain even though
                // dispatch never runs.
                Preconditions.checkNotNull(dispatchRequest.key);
                dispatcher.dispatch(dispatchRequest);
                break;
            default:
                Dispatcher dispatcher2 = dispatchOwner.dispatcher;
                dispatcher2.prepare();
                dispatcher2.dispatchInternal(dispatchRequest);
                break;
        }
    }
}
