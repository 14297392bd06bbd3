package unnamed;

/**
 * Saved state for a suspended TextureVideoRenderer.dispose call.
 */
public final class StateContinuation extends InterceptingContinuation {

    public final TextureVideoRenderer owner;

    public Object result;

    public int label;

    public StateContinuation(TextureVideoRenderer owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumed call, so dispose continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispose(this);
    }
}
