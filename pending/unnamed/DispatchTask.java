package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchTask extends BaseTask {
   public final CoroutineDispatcher owner;
   public final CancellableContinuation callback;

   @Override
   public final void run() {
      // Resumes the callback on the owner when the task runs.
      this.callback.resumeOn(this.owner);
   }

   @Override
   public final String toString() {
      // Appends the callback so the log shows which continuation is queued.
      return super.toString() + this.callback;
   }

   public DispatchTask(CoroutineDispatcher owner, long submitTime, CancellableContinuation callback) {
      this.owner = owner;
      super(submitTime);
      this.callback = callback;
   }
}
