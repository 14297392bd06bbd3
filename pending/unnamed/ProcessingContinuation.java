/*
 * Captures a suspended fetchBabyList call on BabyApi: resuming it stores the incoming result and
 * sets the top bit of resultBits before control goes back into fetchBabyList with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public final BabyApi owner;

    public Object result;

    public int resultBits;

    public ProcessingContinuation(BabyApi owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        // Re-enter the suspending call with this continuation.
        return owner.fetchBabyList(this);
    }
}
