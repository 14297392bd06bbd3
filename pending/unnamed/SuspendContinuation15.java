/*
 * Lets runSuspend of NetvueRelayConnection pick up where it stopped: on resume, invokeSuspend
 * stores the result and calls runSuspend again, passing this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for NetvueRelayConnection.runSuspend between suspensions.
 */
public final class SuspendContinuation15 extends ContinuationImpl {
   public Object result;
   public int label;
   public final NetvueRelayConnection owner;
   public Continuation2 job;
   public ReplayCommand dispatcher;

   public SuspendContinuation15(final NetvueRelayConnection ownerIn, final Continuation completion) {
      super(completion);
      this.owner = ownerIn;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits, then re-enters runSuspend.
      label |= Integer.MIN_VALUE;
      return NetvueRelayConnection.runSuspend(owner, null, null, this);
   }
}
