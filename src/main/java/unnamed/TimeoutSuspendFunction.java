/*
 * A one-argument suspend lambda that closes a ktor ByteChannel with a SocketTimeoutException.
 * invoke builds a fresh copy through create, carrying the same channel and variant, and runs its
 * body once; the body never suspends.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.net.SocketTimeoutException;

public final class TimeoutSuspendFunction extends SuspendLambda implements ConfigBlock {
   /**
    * Selects a switch branch in each method; all three branches do the same work.
    */
   public final int variant;
   public final ByteChannel output;

   public TimeoutSuspendFunction(ByteChannel output, Continuation completion, int variant) {
      super(1, completion);
      this.variant = variant;
      this.output = output;
   }

   // Every variant closes the output with a timeout error.
   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      ByteChannel output = this.output;
      switch(variant) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the incoming result holds a failure, so a failed resumption never reaches
         // the close.
         ResultKt.throwOnFailure(result);
         // Closing with a cause makes readers of the channel receive the SocketTimeoutException.
         ByteWriteChannelOperationsKt.close(output, new SocketTimeoutException());
         return unit;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         ByteWriteChannelOperationsKt.close(output, new SocketTimeoutException());
         return unit;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         ByteWriteChannelOperationsKt.close(output, new SocketTimeoutException());
         return unit;
      }
      }
   }

   @Override
   public final Continuation create(Continuation completion) {
      int variant = this.variant;
      ByteChannel output = this.output;
      switch(variant) {
      case 0:
         return new TimeoutSuspendFunction(output, completion, 0);
      case 1:
         return new TimeoutSuspendFunction(output, completion, 1);
      default:
         return new TimeoutSuspendFunction(output, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object o) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Continuation completion = (Continuation) o;
      switch(variant) {
      // Passes Unit as the result, so throwOnFailure lets it through and the close runs at once;
      // invoke then returns Unit.
      case 0:
         ((TimeoutSuspendFunction)this.create(completion)).invokeSuspend(unit);
         return unit;
      case 1:
         ((TimeoutSuspendFunction)this.create(completion)).invokeSuspend(unit);
         return unit;
      default:
         ((TimeoutSuspendFunction)this.create(completion)).invokeSuspend(unit);
         return unit;
      }
   }
}
