/*
 * Keeps the suspended state of SettingsSpiCall.handleFrame. Resuming records the result, sets the
 * sign bit of label, and calls handleFrame again on the host with a null payload and this object,
 * so it can go on from where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState extends ContinuationImpl {
    public EventPayload3 caller;
    public Object result;
    public int label;
    public final SettingsSpiCall continuationHost;

    public SuspendingCallState(SettingsSpiCall host, Continuation continuation) {
        super(continuation);
        this.continuationHost = host;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DeviceNotFoundException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.continuationHost.handleFrame(null, this);
    }
}
