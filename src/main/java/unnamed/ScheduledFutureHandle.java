package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

/** Disposing cancels the scheduled future without interrupting it when it has started. */
public final class ScheduledFutureHandle implements DisposableHandle {
    public final Future<?> future;

    public ScheduledFutureHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + future + "]";
    }
}
