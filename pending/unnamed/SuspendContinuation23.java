/*
 * Suspension frame for a suspend method of its owner. When resumed, it stores the incoming result,
 * sets the sign bit of label, and calls owner.resume again with itself so the method can continue
 * from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public final NetvueRelayConnection owner;
    public Object result;
    public int label;
    public String tag;

    public SuspendContinuation23(NetvueRelayConnection relaySource, Continuation continuation) {
        super(continuation);
        this.owner = relaySource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
