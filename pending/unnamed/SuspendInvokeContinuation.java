package unnamed;

public final class SuspendInvokeContinuation extends InterceptingContinuation {
    public int label;
    public Job session;
    public String tag;
    public Job nextState;
    public Mutex mutex;
    public Object result;
    public final NetvuePlayer owner;

    public SuspendInvokeContinuation(NetvuePlayer netvuePlayer, InterceptingContinuation $completion) {
        super($completion);
        this.owner = netvuePlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NetvuePlayer.makeSureCurrentJobIsRunning(this.owner, null, null, this);
    }
}
