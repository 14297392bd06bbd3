/*
 * Continuation for a suspended EventRepository.clearCache call. Resuming stores the result, sets
 * the sign bit of label to mark a resumption, and calls clearCache again on the same repository
 * with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiContinuation extends ContinuationImpl {
   public Object result;
   public String text;
   public final EventRepository repository;
   public int label;

   public ApiContinuation(EventRepository $outer, Continuation completion) {
      super(completion);
      this.repository = $outer;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.clearCache(null, this);
   }
}
