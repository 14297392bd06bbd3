/*
 * Continuation state for a suspending call in RetryingCoroutines: on resume it stores the result,
 * sets the top bit of label, and calls RetryingCoroutines.a again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RetryingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public RetryingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return RetryingCoroutines.a(null, null, null, this);
    }
}
