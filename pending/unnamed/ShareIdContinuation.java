/*
 * Stores the suspension state of ApiDispatcher.getShareId. On resumption it saves the result, sets
 * the sign bit of label and calls getShareId again with null arguments and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareIdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiDispatcher dispatcher;

    public ShareIdContinuation(ApiDispatcher apiDispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = apiDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.getShareId(null, null, this);
    }
}
