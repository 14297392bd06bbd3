package unnamed;

public final class SuspendedCallContinuation extends InterceptingContinuation {
   public Object result;
   public int label;

   public SuspendedCallContinuation(final ub2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(final Object value) {
      this.result = value;
      // Sets the sign bit to mark a resumption before handing this continuation back to
      // requestText.
      this.label |= Integer.MIN_VALUE;
      return VideoUrlUtils.requestText(this, null, null, null);
   }
}
