package unnamed;

public abstract class RestrictedContinuationImpl extends BaseContinuation {
   /**
    * A null completion is accepted. Any completion whose context is not IoDispatcher.EMPTY is
    * rejected here.
    */
   public RestrictedContinuationImpl(Continuation completion) {
      super(completion);
      if (completion != null && completion.getContext() != IoDispatcher.EMPTY) {
         Logger3.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final ElementContext getContext() {
      return IoDispatcher.EMPTY;
   }
}
