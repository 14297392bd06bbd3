/*
 * Holds the suspended state of SuspendOwnerAlt.execute. invokeSuspend records the resumed value in
 * result, sets the top bit of label and calls execute again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwnerAlt owner;

    public SuspendOwnerContinuation(SuspendOwnerAlt suspendOwnerAlt, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = suspendOwnerAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
