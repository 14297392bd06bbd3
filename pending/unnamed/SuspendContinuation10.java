/*
 * Keeps the suspended state of CoroutineChannelManager.createChannel between suspension points.
 * The public fields hold its intermediate channel objects, and label records where execution
 * resumes. On resumption it stores the result and calls createChannel again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public ChannelTask secondHandle;
    public ChannelTask thirdHandle;
    public ChannelResult channelResult;
    public ChannelJob job;
    public Object result;
    public int label;
    public ChannelOptions options;
    public ChannelSession session;
    public ChannelCallback callback;
    public ChannelTask firstHandle;
    public ChannelScope scope;
    public final CoroutineChannelManager owner;

    public SuspendContinuation10(CoroutineChannelManager coroutineChannelManager, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = coroutineChannelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which in the Kotlin continuation convention marks this
        // object as being resumed. The lower bits still hold the suspension point.
        this.label |= Integer.MIN_VALUE;
        // Every regular argument is passed as null, and this object is passed as the continuation.
        return this.owner.createChannel(null, null, null, null, null, null, null, null, this);
    }
}
