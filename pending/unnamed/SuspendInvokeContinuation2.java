/*
 * Coroutine continuation for LanChannel.send. It keeps label, saved locals and the resume result
 * across suspensions, and on resumption it stores the result and calls send again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
   public int I$0;
   public int label;
   public SliceChunk p$0;
   public TimedPayload p$2;
   public Object result;
   public final LanChannel this$0;

   public SuspendInvokeContinuation2(LanChannel channel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = channel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed for the state machine
      this.label |= -2147483648;
      return this.this$0.send(null, this);
   }
}
