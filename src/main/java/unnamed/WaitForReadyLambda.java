/*
 * Suspend lambda that gives false while value is null and the session is still open, and true
 * otherwise. create copies the lambda with a new completion and stores the incoming argument in
 * value. invoke builds such a copy and runs it at once with Unit. Both variants take the same
 * path, and the variant number is only carried into each copy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WaitForReadyLambda extends SuspendLambdaBase implements Function2 {
   public Object value;
   public final int variant;
   public final AsyncResult session;

   public WaitForReadyLambda(AsyncResult session, Continuation completion, int variant) {
      // Arity 2: the lambda takes one argument plus its continuation.
      super(2, completion);
      this.variant = variant;
      this.session = session;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
         case 0: {
            WaitForReadyLambda lambda = new WaitForReadyLambda(this.session, completion, 0);
            lambda.value = value;
            return lambda;
         }
         default: {
            WaitForReadyLambda lambda = new WaitForReadyLambda(this.session, completion, 1);
            lambda.value = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Continuation continuation = (Continuation)completion;
      switch (variant) {
         case 0:
            return ((WaitForReadyLambda)this.create(value, continuation)).invokeSuspend(unit);
         default:
            return ((WaitForReadyLambda)this.create(value, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      boolean ready = true;
      AsyncResult session = this.session;
      switch (variant) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ByteUtilsKt.throwIfFailure(result);
            // For example, a null value with an open session gives false, while a non-null value
            // or a closed session gives true.
            return this.value == null && !session.isClosed() ? false : ready;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ByteUtilsKt.throwIfFailure(result);
            return this.value == null && !session.isClosed() ? false : ready;
         }
      }
   }
}
