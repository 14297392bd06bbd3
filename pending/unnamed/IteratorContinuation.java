package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends InterceptingContinuation {
    public ByteSink collector;
    public final IteratingFlow flow;
    public Object item;
    public Iterator iterator;
    public Object result;
    public Object suspendInput;
    public int state;

    public IteratorContinuation(IteratingFlow iteratingFlow, InterceptingContinuation continuation) {
        super(continuation);
        this.flow = iteratingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendInput = obj;
        // Sets the sign bit of state before re-entering collect with this continuation, so collect
        // can tell a resume from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
