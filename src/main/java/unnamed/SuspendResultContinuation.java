/*
 * Resume state for a suspended callbackFlowAwait call: on resume it saves the result, sets label's
 * sign bit to mark a resumed call, and re-enters callbackFlowAwait with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

public final class SuspendResultContinuation extends ContinuationImpl {
   public ProducerScope L$0;
   public Object result;
   public int label;

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowUtils.callbackFlowAwait(null, null, this);
   }

   public SuspendResultContinuation(Continuation continuation) {
      super(continuation);
   }
}
