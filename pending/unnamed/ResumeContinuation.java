package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation wrapper that resumes a suspended coroutine */
public final class ResumeContinuation extends ContinuationImpl {
    /** A DormancyApi, or a NetvueRelayConnection whose resume this continuation re-enters. */
    public final Object owner;
    public Object result;
    public int state;
    public int stateFlags;
    public PlayLiveCommand pendingState;

    public ResumeContinuation(DormancyApi owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public ResumeContinuation(NetvueRelayConnection owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        if (owner instanceof NetvueRelayConnection) {
            // sign bit marks the call as resumed for the suspending state machine
            this.stateFlags |= 0x80000000;
            return NetvueRelayConnection.resume((NetvueRelayConnection) owner, null, null, this);
        }
        this.state |= Integer.MIN_VALUE;
        return ((DormancyApi) owner).listDeviceShareRequests(null, this);
    }
}
