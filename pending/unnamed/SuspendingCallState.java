package unnamed;

public final class SuspendingCallState extends InterceptingContinuation {
    public EventPayload3 caller;
    public Object result;
    public int label;
    public final SettingsSpiCall continuationHost;

    public SuspendingCallState(SettingsSpiCall host, InterceptingContinuation continuation) {
        super(continuation);
        this.continuationHost = host;
    }

    /**
     * Stores the result, sets label's sign bit and re-enters handleFrame on the host with this
     * state object.
     */
    @Override
    public final Object invokeSuspend(Object result) throws DeviceNotFoundException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.continuationHost.handleFrame(null, this);
    }
}
