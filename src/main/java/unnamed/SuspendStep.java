/*
 * Holds the suspended state of DeviceManager.unbindDevice: the saved token and session, the last
 * resumed result, and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public String token;
    public DeviceInfo session;
    public Object result;
    public int label;
    public final DeviceManager this$0;

    public SuspendStep(DeviceManager deviceManager, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DeviceNotFoundException {
        this.result = obj;
        // Setting the sign bit of label before re-entering unbindDevice with this object marks
        // that call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unbindDevice(null, this);
    }
}
