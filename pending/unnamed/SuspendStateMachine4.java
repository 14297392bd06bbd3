package unnamed;

public final class SuspendStateMachine4 extends InterceptingContinuation {
    public Object result;
    public int label;
    public final ApiDispatcher receiver;

    public SuspendStateMachine4(ApiDispatcher receiver, InterceptingContinuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.getOtaDetail(null, null, this);
    }
}
