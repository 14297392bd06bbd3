/*
 * Holds the suspended state of DeviceCloudClient.listLullaby so the coroutine can resume it.
 * invokeSuspend stores the resumed value in result, marks label, and calls listLullaby again with
 * this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
   public int label;
   // Locals of listLullaby kept across suspension
   public long savedLong;
   public PendingCall savedCall;
   public CallScope savedScope;
   public Object result;

   public final DeviceCloudClient client;

   public ResumableContinuation4(final DeviceCloudClient client, final Continuation completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(final Object value) {
      this.result = value;
      // Sets the sign bit of label, which marks the continuation as one being resumed rather than
      // a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.client.listLullaby(0L, this);
   }
}
