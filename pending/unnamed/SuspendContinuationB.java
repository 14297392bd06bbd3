package unnamed;

public final class SuspendContinuationB extends InterceptingContinuation {
    public final FkBridgeService owner;

    public Object result;

    public String key;

    public int label;

    public SuspendContinuationB(FkBridgeService owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FkBridgeService.getAbility(this.owner, null, this);
    }
}
