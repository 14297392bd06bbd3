/*
 * Holds the suspended state of DeviceLookup.requireDevice, including saved strings, the resumed
 * result and the label. Resumption re-enters requireDevice with this continuation rather than with
 * fresh arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public String loaderResponse;
    public String requestValue;
    public Object device;
    public int label;
    public final DeviceLookup body;

    public SuspendContinuation18(DeviceLookup provider, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.body = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SuspensionException {
        this.device = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.body.requireDevice(null, null, this);
    }
}
