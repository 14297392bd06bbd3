package unnamed;

public final class UserLoginContinuation extends InterceptingContinuation {
    public AsyncResult cachedState;
    public TypeInfo cachedSource;
    public Object result;
    public int label;

    public UserLoginContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.InterceptingContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label on each resume, keeps the lower bits, and re-enters run with
        // only this continuation non-null.
        this.label |= Integer.MIN_VALUE;
        return UserLoginRunner.run(null, null, null, null, this);
    }
}
