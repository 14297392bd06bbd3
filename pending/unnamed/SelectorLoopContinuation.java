/*
 * Holds the saved state of a suspended IoOperation.perform loop, namely its selector, pending
 * selection, state machine and last result. Resuming it records the result, sets the top bit of
 * resultBits and calls perform again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.IOException;
import java.nio.channels.Selector;

public final class SelectorLoopContinuation extends ContinuationImpl {
    public final IoOperation outer;
    public Selector selector;
    public PendingSelection pending;
    public Object result;
    public IoOperation stateMachine;
    public int resultBits;

    public SelectorLoopContinuation(IoOperation outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        // On resumption both middle arguments are always null; only outer and this continuation
        // are passed.
        return IoOperation.perform(this.outer, null, null, this);
    }
}
