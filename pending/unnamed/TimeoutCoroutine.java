/*
 * Holds a timeout in milliseconds for a scope coroutine that uses the caller's context. When run
 * fires, it passes to t a TimeoutCancellationException that names the timeout and this coroutine.
 */
package unnamed;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ScopeCoroutine implements Runnable {
   public final long timeMillis;

   /**
    * The context comes from continuation2 itself, so no separate context argument is needed.
    */
   public TimeoutCoroutine(long timeMillis, Continuation2 continuation2) {
      super(continuation2, continuation2.getContext());
      this.timeMillis = timeMillis;
   }

   @Override
   public final String nameString() {
      // For example, timeMillis 5000 appends "(timeMillis=5000)".
      return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
   }

   @Override
   public final void run() {
      DelayKt.c(x);
      // For example, timeMillis 5000 gives "Timed out waiting for 5000 ms".
      StringBuilder message = new StringBuilder();
      message.append("Timed out waiting for ");
      message.append(timeMillis);
      message.append(" ms");
      t(new TimeoutCancellationException(message.toString(), this));
   }
}
