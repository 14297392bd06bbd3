package unnamed;

public final class SensorConnectContinuation extends InterceptingContinuation {
    public SensorSource L$0;
    public SensorHandle L$1;
    public int label;
    public Object result;
    public final SensorSource this$0;

    public SensorConnectContinuation(SensorSource sensorSource, InterceptingContinuation interceptingContinuation) {
        this.this$0 = sensorSource;
        super(interceptingContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SensorSource.connect(this.this$0, 0, null, null, this);
    }
}
