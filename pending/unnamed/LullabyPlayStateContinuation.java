package unnamed;

public final class LullabyPlayStateContinuation extends wb2 {
    public Object result;
    public int label;
    public final DeviceCloudClient owner;
    public DeviceInfo config;
    public ResultHolder2 holder;
    public LullabyState state;
    public long timeout;

    public LullabyPlayStateContinuation(DeviceCloudClient owner, wb2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLullabyPlayState(null, 0L, this);
    }
}
