/*
 * Coroutine continuation for DormancyApi.callDeviceApi. On resume it stores the result, sets the
 * sign bit of label, and calls callDeviceApi again with placeholder arguments, passing itself so
 * the call can continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DormancyApi this$0;

    public ContinuationState7(DormancyApi dormancyApi, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = dormancyApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this continuation as resumed.
        this.label |= 0x80000000;
        return this.this$0.callDeviceApi(null, false, false, false, null, this);
    }
}
