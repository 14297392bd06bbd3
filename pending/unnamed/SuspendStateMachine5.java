package unnamed;

public
final class SuspendStateMachine5 extends wb2 {
    public long savedLong;
    public Object result;
    public int label;
    public final PlayerController owner;
    public SuspendStateMachine5(PlayerController playerController, wb2 continuation) {
        super(continuation);

        this.owner = playerController; } @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result; this.label|=Integer.MIN_VALUE;







        return owner.onNetworkCongested(0L, this);}}
