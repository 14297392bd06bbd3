/*
 * Continuation for a suspended ApiDispatcher.getWebrtcTicket call. On resume it stores the result
 * and sets the top bit of label, leaving the low bits unchanged. It then calls getWebrtcTicket
 * again with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiDispatcher owner;

    public SuspendStateMachine6(ApiDispatcher apiDispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getWebrtcTicket(null, null, this);
    }
}
