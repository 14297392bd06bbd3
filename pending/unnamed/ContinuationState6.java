/*
 * Holds the suspension state for ChannelReader2.readBytesCount. invokeSuspend stores the resumed
 * value, sets the sign bit of labelIndex, and calls readBytesCount again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState6 extends ContinuationImpl {
   public IntBox flow;
   public Object result;
   public int labelIndex;

   public ContinuationState6(Continuation continuation) {
      super(continuation);
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.labelIndex |= Integer.MIN_VALUE;
      return ChannelReader2.readBytesCount(null, null, this);
   }
}
