package unnamed;

public final class RelayConnectionContinuation extends InterceptingContinuation {
    public Object result;
    public int label;
    public final RelayConnection connection;

    public RelayConnectionContinuation(RelayConnection relayConnection, InterceptingContinuation interceptingContinuation) {
        super(interceptingContinuation);
        this.connection = relayConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.handle(null, this);
    }
}
