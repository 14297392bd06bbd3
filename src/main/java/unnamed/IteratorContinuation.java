/*
 * Holds the state of a suspended IteratingFlow.collect call, namely the collector, the iterator,
 * the current item and the last result, in fields that persist across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector collector;
    public final IteratingFlow flow;
    public Object item;
    public Iterator iterator;
    public Object result;
    public Object suspendInput;
    public int state;

    public IteratorContinuation(IteratingFlow iteratingFlow, Continuation continuation) {
        super(continuation);
        this.flow = iteratingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendInput = obj;
        // Sets the sign bit of state, then re-enters collect with a null collector and this object
        // as the continuation.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
