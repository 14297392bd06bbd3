/*
 * Continuation for the suspending DevicePlayerController.fetchDeviceInfo call: on resumption it
 * stores the result and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
   public Object result;
   public String label;
   public int resultState;
   public final DevicePlayerController owner;

   public SuspendContinuation5(DevicePlayerController owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resultState before re-entering, the usual Kotlin marker for a resumed
      // call.
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.fetchDeviceInfo(this);
   }
}
