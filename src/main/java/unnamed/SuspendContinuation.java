/*
 * Continuation for a suspended handleFrame call on RelationshipState. On resume it stores the
 * result, sets the sign bit of label and calls handleFrame again with null and itself; that call
 * may throw DeviceNotFoundException.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;

    public EventPayload3 dispatcher;

    public String name;
    public int label;
    public final RelationshipState owner;

    public SuspendContinuation(RelationshipState owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws DeviceNotFoundException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleFrame(null, this);
    }
}
