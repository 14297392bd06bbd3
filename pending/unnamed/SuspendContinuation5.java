package unnamed;

public final class SuspendContinuation5 extends InterceptingContinuation {
   public Object result;
   public String label;
   public int resultState;
   public final DevicePlayerController owner;

   public SuspendContinuation5(DevicePlayerController owner, InterceptingContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.fetchDeviceInfo(this);
   }
}
