/*
 * Continuation frame for a suspended ConsumeCallback.consume call. On resume it stores the result,
 * sets the label's sign bit and calls consume again with null arguments and with itself, so the
 * owner's state machine can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation3 extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;

    public SuspendResumeContinuation3(ConsumeCallback owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.consume(null, null, this);
    }

    public final ConsumeCallback owner;
}
