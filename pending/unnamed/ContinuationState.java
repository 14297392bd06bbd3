package unnamed;

public final class ContinuationState extends InterceptingContinuation {
    public AsyncResult flow;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result, sets label's sign bit and re-enters parse with this state object.
        this.label |= Integer.MIN_VALUE;
        return ParameterSetParser.parse(null, this);
    }
}
