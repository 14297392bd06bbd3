/*
 * Keeps the suspension state of EventApiHandler.getEventsByDate: each resume stores the value in
 * result, sets the top bit of state and re-enters getEventsByDate with null arguments and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedSuspendContinuation extends ContinuationImpl {

    public long timestamp;
    public Object result;
    public int state;
    public final EventApiHandler owner;

    public OwnedSuspendContinuation(final EventApiHandler owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getEventsByDate(null, 0L, null, this);
    }

}
