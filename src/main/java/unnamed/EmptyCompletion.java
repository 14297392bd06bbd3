/*
 * A result that is always closed and never reports an error. It answers every wait with false
 * without suspending, ignores fail, and exposes its own buffer, created empty, as the channel.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.io.Buffer;
import kotlinx.io.Source;

public final class EmptyCompletion implements AsyncResult {

   public final Buffer queue = new Buffer();

   @Override
   public final Throwable getError() {
      return null;
   }

   @Override
   public final Object awaitValue(int count, Continuation continuation) {
      return Boolean.FALSE;
   }

   @Override
   public final Source getChannel() {
      return this.queue;
   }

   @Override
   public final void fail(Throwable cause) {
   }

   @Override
   public final boolean isClosed() {
      return true;
   }
}
