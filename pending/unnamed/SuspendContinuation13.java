package unnamed;

public final class SuspendContinuation13 extends InterceptingContinuation {
   public Object result;
   public int label;
   public final FkBridgeService owner;

   public SuspendContinuation13(FkBridgeService owner, InterceptingContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FkBridgeService.verifyAppleReceipt(this.owner, null, this);
   }
}
