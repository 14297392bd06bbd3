/*
 * Resumes a suspended RequestCalls.perform call. It saves the result, sets the sign bit of label
 * to mark a resumption, and re-enters perform with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation9 extends ContinuationImpl {
   public RequestState state;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return RequestCalls.perform(null, null, this);
   }

   public ResumeContinuation9(CoroutineContinuation completion) {
      super(completion);
   }
}
