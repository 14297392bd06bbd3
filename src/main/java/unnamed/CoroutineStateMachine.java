/*
 * Continuation frame for a collect call on the owner MutableStateFlow, holding the locals that
 * must survive a suspension.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends ContinuationImpl {
    public final MutableStateFlow owner;
    public MutableStateFlow flow;
    public Job job;
    public FlowCollector scope;
    public AtomicHolder state;
    public Object value;
    public int label;
    public Object rawResult;

    public CoroutineStateMachine(MutableStateFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Resuming sets the sign bit of label and calls collect again with this frame, so collect
        // continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }


}
