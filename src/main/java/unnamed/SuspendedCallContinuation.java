/*
 * Holds resume state for VideoUrlUtils.requestText. On resume it stores the value, sets label's
 * sign bit, and re-enters requestText with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendedCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public SuspendedCallContinuation(final Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(final Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return VideoUrlUtils.requestText(null, null, null, this);
   }
}
