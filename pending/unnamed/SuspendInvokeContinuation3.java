/*
 * Resumes ServiceAdapter.call: invokeSuspend stores the resumed result, sets the sign bit of
 * label, and calls call again with null and zero arguments plus this object, whose fields carry
 * the suspended state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation3 extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ServiceAdapter this$0;
    
    public SuspendInvokeContinuation3(final ServiceAdapter this$0, final Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, null, 0, null, this);
    }
}
