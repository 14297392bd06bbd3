/*
 * Static helpers that create or chain futures. Each chaining method builds an output object from
 * the input future and a function or fallback. It then registers that output as a listener on the
 * input, so its work starts only when the input completes, on the executor as passed through
 * wva.b. nonCancellationPropagating links an output the same way but returns an already done input
 * unchanged. getDone reads a completed future without letting an interrupt abort the read.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {

    public static ag5 immediateFuture(Object obj) {
        // A null value maps to the shared ag5.w instance instead of a new object.
        if (obj == null) {
            return ag5.w;
        }
        return new ag5(obj);
    }

    public static xf5 c(Exception e) {
        xf5 future = new xf5();
        future.n(e);
        return future;
    }

    public static zo catchingAsync(ListenableFuture future, Class cls, nl0 fallback, Executor executor) {
        int i = bp.Q;
        zo catchingFuture = new zo(future, cls, fallback);
        // Registration comes after construction because the listener being registered is the
        // output object itself.
        future.addListener(catchingFuture, wva.b(executor, catchingFuture));
        return catchingFuture;
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture<?> future) {
        if (future.isDone()) {
            return future;
        }
        st4 output = new st4();
        output.C = future;
        future.addListener(output, ak3.INSTANCE);
        return output;
    }

    public static vr transformAsync(ListenableFuture future, nl0 function, Executor executor) {
        int i = xr.M;
        // A null executor throws a NullPointerException here, before any output is built or
        // registered.
        executor.getClass();
        vr output = new vr(future, function);
        future.addListener(output, wva.b(executor, output));
        return output;
    }

    public static wr transform(ListenableFuture future, rs4 function, Executor executor) {
        int i = xr.M;
        wr output = new wr(future, function);
        future.addListener(output, wva.b(executor, output));
        return output;
    }

    public static Object getDone(Future future) throws ExecutionException {
        Object obj;
        if (future.isDone()) {
            boolean interrupted = false;
            // The future is already done, so get returns without waiting; an interrupt only
            // records itself and the loop tries again.
            while (true) {
                try {
                    obj = future.get();
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable th) {
                    // Any other failure is rethrown after the thread's interrupt flag is restored.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return obj;
        }
        // A future that is not done goes to ErrorLogHelper.fail, and the method returns null.
        ErrorLogHelper.fail(ofb.a("Future was expected to be done: %s", future));
        return null;
    }
}
