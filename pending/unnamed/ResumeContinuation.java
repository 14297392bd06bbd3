package unnamed;

/* Continuation wrapper that resumes a suspended coroutine */
public final class ResumeContinuation extends InterceptingContinuation {
    public final DormancyApi owner;
    public Object result;
    public int state;

    public ResumeContinuation(DormancyApi owner, InterceptingContinuation continuation) {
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
