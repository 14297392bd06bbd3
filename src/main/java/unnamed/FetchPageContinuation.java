/*
 * Keeps the suspended state of fetchAndParse: the saved text, the resumed result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
   public String savedText;
   public Object result;
   public int label;

   public FetchPageContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells fetchAndParse that it is being resumed, so it reuses
      // this continuation rather than making a new one.
      this.label |= Integer.MIN_VALUE;
      return RequestHelpersKt.fetchAndParse(null, null, null, this);
   }
}
