/*
 * Maintains a static, singly linked queue of AsyncTimeout nodes behind a head sentinel, sorted so
 * the node that expires soonest sits right after the head. schedule computes a node's absolute
 * expiry and inserts it, creating the sentinel and starting a daemon WatchdogThread on first use.
 * remove unlinks a node, and awaitNextTimeout waits on the shared condition, then unlinks the
 * first expired node and returns it. awaitNextTimeout reads the sentinel without a null check, so
 * schedule must have run at least once before it is called.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog2 {
    public static final void schedule(TimeoutWatchdog2 $this, AsyncTimeout node, long timeoutNanos, boolean hasDeadline) {
        $this.getClass();
        // A null head means no queue exists yet, so the sentinel and its daemon thread are set up
        // here once; daemon status keeps the thread from holding the process open.
        if (AsyncTimeout.access$getHead$cp() == null) {
            AsyncTimeout.access$setHead$cp(new AsyncTimeout());
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nowNanos = System.nanoTime();
        // With both a timeout and a deadline the earlier one wins: a 5 s timeout against a
        // deadline 3 s away stores now + 3 s.
        if (timeoutNanos != 0 && hasDeadline) {
            AsyncTimeout.access$setTimeoutAt$p(node, Math.min(timeoutNanos, node.deadlineNanoTime() - nowNanos) + nowNanos);
        } else if (timeoutNanos != 0) {
            AsyncTimeout.access$setTimeoutAt$p(node, timeoutNanos + nowNanos);
        } else if (hasDeadline) {
            AsyncTimeout.access$setTimeoutAt$p(node, node.deadlineNanoTime());
        } else {
            throw new AssertionError();
        }
        // Every remaining time below is measured from the same nowNanos, so the comparisons during
        // the walk stay consistent with each other.
        long remainingNanos = AsyncTimeout._access$remainingNanos(node, nowNanos);
        AsyncTimeout prev = AsyncTimeout.access$getHead$cp();
        prev.getClass();
        // Keep the queue sorted by remaining time
        while (AsyncTimeout.access$getNext$p(prev) != null) {
            AsyncTimeout next = AsyncTimeout.access$getNext$p(prev);
            next.getClass();
            // The strict less-than places a new node after existing ones with equal remaining
            // time, so ties expire in insertion order.
            if (remainingNanos < AsyncTimeout._access$remainingNanos(next, nowNanos)) {
                break;
            }
            prev = AsyncTimeout.access$getNext$p(prev);
            prev.getClass();
        }
        AsyncTimeout.access$setNext$p(node, AsyncTimeout.access$getNext$p(prev));
        AsyncTimeout.access$setNext$p(prev, node);
        // Only an insert at the front can shorten the wait already in progress, so only then is
        // the condition signalled.
        if (prev == AsyncTimeout.access$getHead$cp()) {
            AsyncTimeout.access$getCondition$cp().signal();
        }
    }

    /**
     * Unlinks the node starting from the head sentinel. A node that is not queued goes to
     * ErrorLogHelper.fail.
     */
    public static final void remove(TimeoutWatchdog2 $this, AsyncTimeout node) {
        $this.getClass();
        for (AsyncTimeout prev = AsyncTimeout.access$getHead$cp(); prev != null; prev = AsyncTimeout.access$getNext$p(prev)) {
            if (AsyncTimeout.access$getNext$p(prev) == node) {
                AsyncTimeout.access$setNext$p(prev, AsyncTimeout.access$getNext$p(node));
                AsyncTimeout.access$setNext$p(node, null);
                return;
            }
        }
        ErrorLogHelper.fail("node was not found in the queue");
    }
    public static AsyncTimeout awaitNextTimeout() throws InterruptedException {
        AsyncTimeout head = AsyncTimeout.access$getHead$cp();
        head.getClass();
        AsyncTimeout first = AsyncTimeout.access$getNext$p(head);
        // With an empty queue the wait is bounded by the idle timeout. The head itself is returned
        // only if the queue is still empty after the full idle time; null tells the caller to look
        // again.
        if (first == null) {
            long start = System.nanoTime();
            AsyncTimeout.access$getCondition$cp().await(AsyncTimeout.access$getIDLE_TIMEOUT_MILLIS$cp(), TimeUnit.MILLISECONDS);
            AsyncTimeout head2 = AsyncTimeout.access$getHead$cp();
            head2.getClass();
            if (AsyncTimeout.access$getNext$p(head2) == null
                    && System.nanoTime() - start >= AsyncTimeout.access$getIDLE_TIMEOUT_NANOS$cp()) {
                return AsyncTimeout.access$getHead$cp();
            }
            return null;
        }
        long waitNanos = AsyncTimeout._access$remainingNanos(first, System.nanoTime());

        // Returning null after a timed wait, rather than the node, makes the caller check again,
        // since the queue may have changed while it waited.
        if (waitNanos > 0) {
            AsyncTimeout.access$getCondition$cp().await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout head3 = AsyncTimeout.access$getHead$cp();
        head3.getClass();

        AsyncTimeout.access$setNext$p(head3, AsyncTimeout.access$getNext$p(first));
        AsyncTimeout.access$setNext$p(first, null);
        // The node leaves the queue with state 2 and a cleared next link before it is handed out.
        AsyncTimeout.access$setState$p(first, 2);

        return first;
    }
}
