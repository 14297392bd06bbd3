package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendCommandContinuation7 extends ContinuationImpl {

   public Object result;
   public int state;
   public final CommandSender owner;

   public SendCommandContinuation7(CommandSender owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.sendCommand(null, null, this);
   }
}
