package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

/**
 * Cancels a scheduled future when the continuation waiting on it is cancelled, so a cancelled delay does
 * not resume later. A task that has started is not interrupted.
 */
public final class FutureDisposer implements DisposableHandle {
    public final Future<?> future;
    public final int kind;

    public FutureDisposer(Future<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }
}
