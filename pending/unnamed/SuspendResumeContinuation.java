/*
 * Resumes LanDeviceDiscovery.runService: invokeSuspend stores the resume value, sets the sign bit
 * of label and calls runService again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {

    public int i;
    public DiscoverySink sink;
    public Object result;
    public int label;

    public SuspendResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR keeps label's low bits and sets only the top bit.
        this.label |= Integer.MIN_VALUE;
        return LanDeviceDiscovery.runService(this);
    }
}
