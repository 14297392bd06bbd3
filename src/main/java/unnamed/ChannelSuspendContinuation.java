/*
 * Continuation for MilestoneRepository.fetchVisitCount that holds the resume result and the state
 * label for that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSuspendContinuation extends ContinuationImpl {

   public Object result;
   public int state;
   public final MilestoneRepository owner;

   public ChannelSuspendContinuation(MilestoneRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of state flags this object as resumed before fetchVisitCount is
      // re-entered with it as the continuation.
      this.state |= Integer.MIN_VALUE;
      return this.owner.fetchVisitCount(0L, null, null, null, this);
   }
}
