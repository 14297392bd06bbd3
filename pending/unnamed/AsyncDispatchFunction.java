/*
 * One AsyncFunction whose behaviour is chosen by kind, and each kind casts target and the input to
 * different types. Depending on kind, apply runs side work and returns a completed future,
 * schedules a task, wraps a future, applies a plain Function, or rethrows an IOException with the
 * input attached. Any throwable, checked ones included, leaves apply unwrapped through
 * sneakyThrow.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.IOException;

public final class AsyncDispatchFunction implements AsyncFunction {
    /**
     * Selects the branch in apply: values 0 to 4 pick their own cases, and any other value takes
     * the exception path.
     */
    public final int kind;
    public final Object target;

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    StreamSession streamSession = (StreamSession) this.target;
                    ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                    int i = responseEnvelope.metadata;
                    // Reconnects only when the metadata is one of these nine codes and the handler
                    // is not ready. Either way the result is the shared completed null future.
                    if ((i == 29501 || i == 29537 || i == 29538 || i == 29539 || i == 29540 || i == 29541 || i == 29542 || i == 29543 || i == 29544) && !streamSession.handler.isReady()) {
                        streamSession.reconnect();
                    }
                    return Completed.NULL_RESULT;
                case 1:
                    Dispatcher dispatcher = (Dispatcher) this.target;
                    Request request = (Request) obj;
                    // The dispatcher's TaskCallable runs on the holder's executor, and the task
                    // itself is returned, so the caller sees its result or failure.
                    ListenableFutureTask listenableTask = ListenableFutureTask.create(new TaskCallable(5, dispatcher, request, false));
                    ((ExecutorHolder) dispatcher.executors).executor().execute(listenableTask);
                    return listenableTask;
                case 2:
                    // With nonCancellationPropagating, cancelling the returned future does not
                    // cancel the wrapped one.
                    return Futures.nonCancellationPropagating((ListenableFuture) ((PendingFuture) this.target).future.get());
                case 3:
                    return Futures.immediateFuture(((Function) this.target).apply(obj));
                case 4:
                    return ((UpdateManager) this.target).secondaryDispatcher.start();
                default:
                    ((IOException) this.target).addSuppressed((IOException) obj);
                    throw ((IOException) this.target);
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this outer throw is never reached, and the throwable
            // leaves unwrapped with its real type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at run time, so this cast performs no check and raises no
        // ClassCastException.
        throw (T) thrown;
    }

    public AsyncDispatchFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
