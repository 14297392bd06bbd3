/*
 * Holds the suspension state of IotMqttRouter.addChannel. On resumption it stores the result, sets
 * the sign bit of label to mark a resumed call, and re-enters addChannel with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendCallContinuation extends ContinuationImpl {
   public int label;
   public Mutex pending;
   public Object result;
   public final IotMqttRouter router;

   public SuspendCallContinuation(IotMqttRouter router, ContinuationImpl completion) {
      super(completion);
      this.router = router;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.router.addChannel(null, null, this);
   }
}
