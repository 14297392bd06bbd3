package unnamed;

public final class StateContinuation2 extends InterceptingContinuation {
    public StateContinuation2(RelayConnection relayConnection, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = relayConnection;
    }

    public boolean started;
    public ReadState state;
    public Object result;
    public int label;
    public final RelayConnection owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
