/*
 * Coroutine whose completion wakes the stored worker thread with LockSupport.unpark.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkContinuation extends AbstractCoroutine {

    public ThreadUnparkContinuation(final CoroutineContext context, final Thread worker, final Continuation continuation) {
        super(context, true, true);
        this.worker = worker;
        this.continuation = continuation;
    }

    @Override
    public final void afterCompletion(Object value) {
        // When completion runs on the worker itself there is nothing to wake. An unpark issued
        // before the worker parks is not lost, because it makes that thread's next park return at
        // once.
        if (!Thread.currentThread().equals(worker)) {
            LockSupport.unpark(worker);
        }
    }

    /**
     * 表示发起任务的线程，当前线程不是它时才唤醒它
     */
    public final Thread worker;
    public final Continuation continuation;
}
