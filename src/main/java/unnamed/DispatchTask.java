/*
 * A delayed event-loop task that, when it runs, resumes the waiting continuation with Unit on the
 * current thread, naming owner as its dispatcher, instead of dispatching it again.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoopImplBase;
import kotlin.Unit;

public final class DispatchTask extends EventLoopImplBase.DelayedTask {
   public final CoroutineDispatcher owner;
   public final CancellableContinuation callback;

   @Override
   public final void run() {
      this.callback.resumeUndispatched(this.owner, Unit.INSTANCE);
   }

   @Override
   public final String toString() {
      return super.toString() + this.callback;
   }

   public DispatchTask(CoroutineDispatcher owner, long submitTime, CancellableContinuation callback) {
      super(submitTime);
      this.owner = owner;
      this.callback = callback;
   }
}
