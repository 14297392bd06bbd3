/*
 * Holds the suspension state for RingCallMediaSource.onPacket. invokeSuspend records the resumed
 * value, sets the sign bit of label, and calls onPacket on the same player again with a null first
 * argument, zero and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkSpeedReportContinuation extends ContinuationImpl {
   public TimedPayload pendingCall;
   public Object result;
   public int label;
   public final RingCallMediaSource player;

   public NetworkSpeedReportContinuation(RingCallMediaSource player, Continuation completion) {
      super(completion);
      this.player = player;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.player.onPacket(null, 0, this);
   }
}
