/*
 * Continuation for the suspending ThrottledCache.update: each resumption stores the delivered
 * result, sets label's sign bit and calls update again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
   public DevicePropertyChange stateHolder;
   public MutexLock owner;
   public Object result;
   public int label;
   /**
    * Owning cache; every resumption re-enters its update method.
    */
   public final ThrottledCache parent;

   public ResumableContinuation2(ThrottledCache parent, Continuation completion) {
      super(completion);
      this.parent = parent;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.parent.update(null, this);
   }
}
