package unnamed;

public final class SuspendLambda2 extends InterceptingContinuation {
    public Object result;
    public int label;
    public final RetryFlow owner;

    public SuspendLambda2(RetryFlow owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before owner.invoke is re-entered with this continuation.
        // The lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
