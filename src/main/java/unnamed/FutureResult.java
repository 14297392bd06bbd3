package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future BaseLoader.execute hands back: its RequestBuilder settles it through set/setException. A
 * cancel by the holder cancels the inner future and, when that worked, drops the builder's state, so
 * its later complete or fail finds nothing to settle.
 */
public final class FutureResult implements ListenableFuture<Object> {
    public final WeakReference<RequestBuilder> completer;
    public final SettableFuture<Object> future = SettableFuture.create();

    public FutureResult(RequestBuilder completer) {
        this.completer = new WeakReference<>(completer);
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        RequestBuilder builder = completer.get();
        boolean cancelled = future.cancel(mayInterruptIfRunning);
        if (cancelled && builder != null) {
            builder.target = null;
            builder.result = null;
            builder.codec = null;
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public String toString() {
        return future.toString();
    }
}
