package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation wrapper that resumes a suspended coroutine */
public final class ResumeContinuation extends ContinuationImpl {
    public final DormancyApi owner;
    public Object result;
    public int state;

    public ResumeContinuation(DormancyApi owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.listDeviceShareRequests(null, this);
    }
}
