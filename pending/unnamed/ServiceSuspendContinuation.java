/*
 * Continuation frame for P2pMediaSource.seekReplayChannel. On resumption it stores the outcome in
 * result, sets the sign bit of label and calls seekReplayChannel again with null arguments,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceSuspendContinuation extends ContinuationImpl {

    public Continuation2 savedContinuation;

    public Object result;

    public ReplaySeekRequest params;

    public int label;

    public final P2pMediaSource controller;

    public ServiceSuspendContinuation(P2pMediaSource netvuePlayerController, Continuation continuation) {
        super(continuation);
        this.controller = netvuePlayerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.seekReplayChannel(null, (ReplayViewHolder) null, this);
    }
}
