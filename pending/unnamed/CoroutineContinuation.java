/*
 * Stores the resume state, the last result and a label, for a suspending SuspendTaskRunner call,
 * and re-enters runSuspending whenever it is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendTaskRunner owner;

   public CoroutineContinuation(SuspendTaskRunner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits as the resume point before
      // re-entering.
      this.label |= Integer.MIN_VALUE;
      return SuspendTaskRunner.runSuspending(this.owner, this);
   }
}
