/*
 * Continuation for a suspended collect on ErrorCatchingFlow. invokeSuspend stores the resume
 * value, sets the sign bit of label, and calls collect again with this object. The other fields
 * hold state for collect across the suspension.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public final ErrorCatchingFlow body;
    public ErrorCatchingFlow delegate;
    public int label;
    public Object result;
    public FlowCollector scope;

    public SuspendStateMachine(ErrorCatchingFlow catchingFlow2, Continuation continuation) {
        super(continuation);
        this.body = catchingFlow2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE marks the call as a resumption rather than a first call; collect then
        // receives null as its collector.
        this.label |= Integer.MIN_VALUE;
        return this.body.collect(null, this);
    }
}
