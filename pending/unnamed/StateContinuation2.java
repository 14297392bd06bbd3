/*
 * Coroutine continuation for a suspending call on RelayConnection. It stores the resumed result
 * and the label, so owner.resume can continue where it left off.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public StateContinuation2(RelayConnection relayConnection, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = relayConnection;
    }

    public boolean started;
    public ReadState state;
    public Object result;
    public int label;
    public final RelayConnection owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resume that this is a re-entry with this continuation, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
