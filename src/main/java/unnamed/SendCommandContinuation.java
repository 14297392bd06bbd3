/*
 * Resume state for a suspended sendCommand call: on resume it saves the result, sets label's sign
 * bit to mark a resumed call, and re-enters sendCommand with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendCommandContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommandSender sender;

    @Override
    public Object invokeSuspend( Object originalAttempt) {
        this.result = originalAttempt;
        label |= Integer.MIN_VALUE;
        return this.sender.sendCommand(null, null, this);
    }

    public SendCommandContinuation(CommandSender sender, Continuation ub) {
        super(ub);
        this.sender = sender;
    }
}
