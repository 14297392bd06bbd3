package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendCommandContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CommandSender sender;

    public SendCommandContinuation5(CommandSender sender, Continuation completion) {
        super(completion);
        this.sender = sender;
    }

    public final Object invokeSuspend(Object result) throws DeviceNotFoundException {
        this.result = result;
        // Stores the result and sets the sign bit of label to mark resumption, then re-enters
        // sendCommand.
        this.label |= Integer.MIN_VALUE;
        return this.sender.sendCommand(null, null, this);
    }
}
