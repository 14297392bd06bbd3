package unnamed;

public final class SuspendOwnerContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final SuspendOwnerAlt owner;

    public SuspendOwnerContinuation(SuspendOwnerAlt suspendOwnerAlt, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = suspendOwnerAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
