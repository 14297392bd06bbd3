/*
 * Wraps a Source so that it can be failed from outside. fail closes the source and records an
 * IOException as the cause. After that, getError returns the cause, and awaitValue and getChannel
 * rethrow it instead of using the source.
 */
package unnamed;

import kotlinx.io.Source;
import kotlin.coroutines.Continuation;
import java.io.IOException;

public final class CancellableChannel implements AsyncResult {
   public final Source channel;
   private volatile ChannelCloseCause closed;

   @Override
   public final boolean isClosed() {
      // Reports whether the source has run out of bytes, not whether fail has run.
      return this.channel.exhausted();
   }

   @Override
   public final void fail(Throwable error) {
      try {
         // Only a call that finds no recorded cause closes the source; later calls do nothing.
         if (this.closed == null) {
            this.channel.close();
            String message = error.getMessage();
            this.closed = new ChannelCloseCause(new IOException(message != null ? message : "Channel was cancelled", error));
         }
      } catch (Throwable thrown) {
         // If close throws, the failure is rethrown unchecked and no cause is recorded.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object awaitValue(int size, Continuation continuation) {
      Throwable error = this.getError();
      if (error != null) {
         throw sneakyThrow(error);
      } else {
         // The continuation is unused; request answers at once whether the source can buffer at
         // least size bytes.
         return this.channel.request((long) size);
      }
   }

   @Override
   public final Throwable getError() {
      ChannelCloseCause closed = this.closed;
      return closed != null ? closed.getCause() : null;
   }

   @Override
   public final Source getChannel() {
      Throwable error = this.getError();
      if (error != null) {
         throw sneakyThrow(error);
      } else {
         return this.channel;
      }
   }

   public CancellableChannel(Source channel) {
      this.channel = channel;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
