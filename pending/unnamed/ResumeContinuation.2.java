package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for NetvueRelayConnection.resume. On resumption it keeps the result and re-enters resume with
 * itself.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final NetvueRelayConnection owner;
    public Object result;
    public int stateFlags;
    public PlayCommand pendingState;

    public ResumeContinuation(NetvueRelayConnection owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed for the suspending state machine
        this.stateFlags |= 0x80000000;
        return NetvueRelayConnection.resume(owner, null, null, this);
    }
}
