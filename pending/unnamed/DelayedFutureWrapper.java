/*
 * Exposes a task scheduled through UsageTracker as a ScheduledFuture: the constructor schedules a
 * MultiTypeHandler bound to this wrapper and keeps the returned future, and ordering and delay
 * queries go to that future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureWrapper extends FutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelayedFutureWrapper(final UsageTracker usageTracker) {
        super();
        this.delegate = usageTracker.schedule(new MultiTypeHandler(this, 7));
    }

    @Override
    public final int compareTo(final Object o) {
        final Delayed delayed = (Delayed)o;
        return this.delegate.compareTo(delayed);
    }

    @Override
    public final void cancelFuture() {
        final ScheduledFuture delegate = this.delegate;
        final Object state = this.value;
        boolean b = false;
        // The task is interrupted only if value holds a CancellationState with wasInterrupted set;
        // null or any other state cancels without interrupting.
        if (state instanceof CancellationState && ((CancellationState)state).wasInterrupted) {
            b = true;
        }
        delegate.cancel(b);
    }

    @Override
    public final long getDelay(final TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
