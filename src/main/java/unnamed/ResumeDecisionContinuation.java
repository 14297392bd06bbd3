/*
 * Coroutine continuation that settles, through an atomic decision flag, the race between
 * completion and the caller suspending. On completion afterResume checks the flag. If it is 0, the
 * flag is set to 2 and nothing is dispatched. If it is 1, the result is dispatched to the
 * underlying continuation. Any other value fails with "Already resumed".
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeDecisionContinuation extends ScopedContinuation {
    /**
     * Updates the volatile int below atomically without an AtomicInteger per instance. 0 is
     * undecided, 2 is set here on completion, and 1 is set elsewhere and leads to dispatch.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeDecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile = 0;

    public ResumeDecisionContinuation(Continuation continuation, CoroutineContext elementContext) {
        super(continuation, elementContext);
    }

    @Override
    public final void afterCompletion(Object obj) {
        afterResume(obj);
    }

    @Override
    public final void afterResume(Object obj) {
        // Loops because the compare-and-set can lose to a concurrent change of the flag, after
        // which the flag is read again.
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 1) {
                    // recoverResult turns the completion state into a result for uCont, and
                    // resuming through the intercepted continuation runs it on its dispatcher.
                    DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.uCont), CompletionStateKt.recoverResult(obj, this.uCont));
                    return;
                }
                ErrorLogHelper.fail("Already resumed");
                return;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }
}
