/*
 * Copies the result of one ListenableFuture into an owner AbstractFuture. While the owner waits,
 * its value field points at this runnable; run swaps in the future's value only if it still does,
 * and then completes the owner.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletionRunnable implements Runnable
{
    public final ListenableFuture future;
    public final AbstractFuture owner;
    
    public FutureCompletionRunnable(final AbstractFuture owner, final ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }
    
    @Override
    public final void run() {
        // the owner was already completed or cancelled by something else
        if (this.owner.value != this) {
            return;
        }
        final Object futureValue = AbstractFuture.getFutureValue(this.future);
        // The compare-and-set fails if another thread changed value first, so complete runs at
        // most once per runnable.
        if (AbstractFuture.ATOMIC_HELPER.casValue(this.owner, this, futureValue)) {
            AbstractFuture.complete(this.owner, false);
        }
    }
}
