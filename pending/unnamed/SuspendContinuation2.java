/*
 * Holds the saved state of a suspended FkBridgeService.request call: label is its resume point and
 * result is the value it resumed with. invokeSuspend stores the result, sets the sign bit of label
 * and calls request again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl
{
    public String L$0;
    public int label;
    public Object result;
    public final FkBridgeService this$0;
    
    public SuspendContinuation2(final FkBridgeService fkBridgeService, final Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = fkBridgeService;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FkBridgeService.request(this.this$0, null, this);
    }
}
