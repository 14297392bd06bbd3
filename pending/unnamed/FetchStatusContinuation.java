/*
 * Keeps the state of a suspended PlayerController.fetchStatus call. On resume it stores the
 * result, sets the sign bit of stateBits and calls fetchStatus again, passing null and itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending PlayerController.fetchStatus call
public final class FetchStatusContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public String tag;
    public final PlayerController owner;
    public FetchStatusContinuation(PlayerController owner, ContinuationImpl super_continuation) {
        super(super_continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.fetchStatus(null, this);
    }
}
