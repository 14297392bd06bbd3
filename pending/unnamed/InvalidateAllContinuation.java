package unnamed;

public final class InvalidateAllContinuation extends InterceptingContinuation {
    public Mutex state;
    public final /* synthetic */ CredentialCache owner;
    public Object result;
    public int label;

    public InvalidateAllContinuation(CredentialCache credentialCache, InterceptingContinuation continuation) {
        super(continuation);
        this.owner = credentialCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so invalidateAll continues
        // from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invalidateAll(this);
    }
}
