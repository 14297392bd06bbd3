package unnamed;

/**
 * The top bit of flags is set before this state is handed back to resolveRegion, so that call sees
 * it set.
 */
public final class ContinuationState3 extends wb2 {
    public int flags;
    public String tag;
    public boolean started;
    public boolean finished;
    public Object result;
    public final ShadowCredentials owner;

    public ContinuationState3(ShadowCredentials owner, wb2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return owner.resolveRegion(this, null, false, false);
    }
}
