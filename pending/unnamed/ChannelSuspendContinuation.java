package unnamed;

public final class ChannelSuspendContinuation extends InterceptingContinuation {

   public Object result;
   public int state;
   public final MilestoneRepository owner;

   public ChannelSuspendContinuation(MilestoneRepository owner, InterceptingContinuation completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.fetchVisitCount(0L, null, null, null, this);
   }
}
