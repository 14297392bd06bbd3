package unnamed;

/**
 * Continuation for AuthManager.login that holds the resumed result, the state and the label.
 */
public final class ResultContinuation extends Continuation2 {
   public int state;
   public Object result;
   public int label;
   public final AuthManager this$0;

   public ResultContinuation(AuthManager manager, Continuation2 completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, leaving the other bits unchanged, before calling back into
      // login with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.login(null, null, null, this);
   }
}
