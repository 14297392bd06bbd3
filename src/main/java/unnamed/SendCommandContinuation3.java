package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendCommandContinuation3 extends ContinuationImpl {
    public final CommandSender owner;
    
    public Object result;
    public int label;

    public SendCommandContinuation3(CommandSender owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendCommand(null, null, this);
    }
}
