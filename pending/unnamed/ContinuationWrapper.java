/*
 * Adapts a cancellable task into a mutex queue waiter, passing cancellation, context, completion
 * and resumption straight to the delegate. Only tryResume adds behaviour: it resumes the delegate
 * with a callback built from the owning lock and this wrapper, then clears the lock's owner field
 * if a token came back.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlin.Unit;

/**
 * Mutex waiter that forwards all continuation calls to delegate.
 */
public final class ContinuationWrapper implements CancellableCallback, QueueWaiter {

   public final MutexLock owner;
   public final CancellableTask delegate;

   /**
    * The owner given here is the lock whose owner field tryResume clears after a successful
    * resume.
    */
   public ContinuationWrapper(MutexLock owner, CancellableTask delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void invokeOnCancellation(QueueSegment segment, int index) {
      this.delegate.invokeOnCancellation(segment, index);
   }

   @Override
   public ResumeToken tryResume(Object value, CancelHandler onCancellation) {
      // The cast means callers must pass a Unit value; any other type throws ClassCastException.
      Unit unit = (Unit)value;
      MutexLock owner = this.owner;
      MutexResumeCallback callback = new MutexResumeCallback(owner, this);
      ResumeToken token = this.delegate.tryResumeWithHandler(unit, callback);
      // Owner is cleared only when the resume succeeded. A null token leaves the owner field
      // unchanged.
      if (token != null) {
         MutexLock.OWNER_UPDATER.set(owner, null);
      }

      return token;
   }

   @Override
   public ElementContext getContext() {
      return this.delegate.context;
   }

   @Override
   public void completeResume(Object token) {
      this.delegate.completeResume(token);
   }

   @Override
   public void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
