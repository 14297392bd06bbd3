/*
 * Keeps the suspension state of BabyApi.fetchBabyInfo: each resume stores the value in result,
 * sets the top bit of state and re-enters fetchBabyInfo with a null argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {

    public final BabyApi owner;

    public int state;
    public Object result;

    public SuspendWrapperContinuation(final BabyApi owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchBabyInfo(null, this);
    }

}
