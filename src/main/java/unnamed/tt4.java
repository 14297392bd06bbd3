package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The future helpers TaggedWrapper and AppBridge call under short names: each forwards to Guava's
 * Futures.
 */
public final class tt4 {

    private tt4() {
    }

    /** Recovers from a failure of the given type with fallback, run on executor. */
    public static ListenableFuture a(ListenableFuture input, Class exceptionType, AsyncFunction fallback, Executor executor) {
        return Futures.catchingAsync(input, exceptionType, fallback, executor);
    }

    /** The value of a future that is already done; its failure comes out as ExecutionException. */
    public static Object b(ListenableFuture future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** A future that has already failed with throwable. */
    public static ListenableFuture c(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    /** A future that already holds value. */
    public static ListenableFuture d(Object value) {
        return Futures.immediateFuture(value);
    }

    /** The same result as future, where cancelling the returned future leaves future running. */
    public static ListenableFuture e(ListenableFuture future) {
        return Futures.nonCancellationPropagating(future);
    }

    /** Runs function on input's value, on executor, and follows the future it returns. */
    public static ListenableFuture g(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }
}
