package unnamed;

import kotlin.coroutines.Continuation;

/**
 * This result is already closed with no error. awaitValue always answers FALSE without suspending,
 * and fail ignores its cause.
 */
public final class EmptyCompletion implements AsyncResult {

   public final ByteBufferQueue queue = new ByteBufferQueue();

   @Override
   public final Throwable getError() {
      return null;
   }

   @Override
   public final Object awaitValue(int count, Continuation continuation) {
      return Boolean.FALSE;
   }

   @Override
   public final ByteSource getChannel() {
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
