/*
 * Base for continuations that may run only without a coroutine context; it fixes getContext to
 * EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
   /**
    * A null completion is accepted. Any completion whose context is not EmptyCoroutineContext.INSTANCE is
    * rejected here.
    */
   public RestrictedContinuationImpl(Continuation completion) {
      super(completion);
      // The context is compared by identity with the EmptyCoroutineContext singleton, not with
      // equals.
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         ErrorLogHelper.illegalState("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final CoroutineContext getContext() {
      // This is returned whatever completion was passed in.
      return EmptyCoroutineContext.INSTANCE;
   }
}
