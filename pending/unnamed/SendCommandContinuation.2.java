package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendCommandContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final CommandSender sender;

   public SendCommandContinuation(CommandSender sender, Continuation completion) {
      super(completion);
      this.sender = sender;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so sendCommand carries on from label instead of starting
      // over.
      this.label |= Integer.MIN_VALUE;
      return this.sender.sendCommand(null, null, this);
   }
}
