package unnamed;

public final class SuspendContinuation12 extends InterceptingContinuation {
    public int label;
    public Object result;
    public final RelayConnection connection;

    public SuspendContinuation12(RelayConnection connection, InterceptingContinuation completion) {
        super(completion);
        this.connection = connection;
    }

    /**
     * Stores the resumed value and sets the sign bit of label before handing control back to
     * resumeLoop.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.resumeLoop(this);
    }
}
