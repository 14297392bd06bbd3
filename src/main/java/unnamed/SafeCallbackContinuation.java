package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

/**
 * The continuation a callback-based call resumes, as Kotlin's suspendCoroutine builds it: a
 * SafeContinuation around the waiting coroutine [g]. [a] returns the value when the callback has
 * already answered, or the suspension marker; a later answer resumes [g].
 */
public final class SafeCallbackContinuation implements Continuation<Object> {
    /** The waiting coroutine's (intercepted) continuation. */
    public final Continuation<Object> g;
    private final SafeContinuation<Object> safe;

    @SuppressWarnings("unchecked")
    public SafeCallbackContinuation(Continuation<?> delegate) {
        this.g = (Continuation<Object>) delegate;
        this.safe = new SafeContinuation<>(this.g);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }

    /** The result if it is already there, else COROUTINE_SUSPENDED. */
    public Object a() {
        return safe.getOrThrow();
    }
}
