package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendCommandContinuation8 extends ContinuationImpl {
    public final CommandSender owner;

    public Object result;

    public int resultBits;

    public SendCommandContinuation8(CommandSender owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        // Re-enter the suspending call with this continuation.
        return owner.sendCommand(null, null, this);
    }
}
