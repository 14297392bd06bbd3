package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
   public int label;
   public PendingValue pending;
   public Object result;
   public final IotMqttRouter router;

   public SuspendCallContinuation(IotMqttRouter router, ContinuationBase completion) {
      super(completion);
      this.router = router;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resumed call before addChannel is re-entered with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.router.addChannel(null, null, this);
   }
}
