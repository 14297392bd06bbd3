/*
 * Holds the resume state for RetryFlow's suspending invoke: invokeSuspend records the resumed
 * result, sets the label's top bit, and re-enters owner.invoke with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambda2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryFlow owner;

    public SuspendLambda2(RetryFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
