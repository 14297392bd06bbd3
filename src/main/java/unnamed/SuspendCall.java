/*
 * Continuation state for a suspended ReplayMediaSource.handleCommand call. On resume it stores the
 * result, sets the top bit of label, and calls handleCommand again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCall extends ContinuationImpl {

   public int label;
   public Object result;
   public MediaSourceCommand state;
   public final ReplayMediaSource this$0;


   public SuspendCall(ReplayMediaSource source, Continuation completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handleCommand(null, this);
   }
}
