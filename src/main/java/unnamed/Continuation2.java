/*
 * Base for coroutine steps that carry their own CoroutineContext and a lazily built intercepted
 * continuation. The context comes from the parent continuation unless it is passed in directly.
 * intercepted builds the wrapper on first use and caches it; releaseIntercepted hands that wrapper
 * back to the interceptor and then marks the slot complete.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class Continuation2 extends BaseContinuationImpl {
    /**
     * Null until intercepted first runs. After releaseIntercepted it holds
     * EmptyContinuation.ALREADY_COMPLETE, so a later intercepted call returns that marker instead
     * of building a new wrapper.
     */
    private transient Continuation intercepted;
    private final CoroutineContext _context;

    public Continuation2(final Continuation continuation) {
        // Takes the parent's context. With a null parent the context is null, and getContext then
        // fails on its null check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        final CoroutineContext context = this._context;
        context.getClass();
        return context;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            // Built once per instance. With a CoroutineDispatcher in the context the step is wrapped
            // in a DispatchedContinuation; without one it stands for itself.
            final CoroutineDispatcher serialDispatcher = (CoroutineDispatcher) this.getContext().get(ContinuationInterceptor.Key);
            Continuation dispatchedContinuation2;
            if (serialDispatcher != null) {
                dispatchedContinuation2 = new DispatchedContinuation(serialDispatcher, this);
            }
            else {
                dispatchedContinuation2 = this;
            }
            this.intercepted = dispatchedContinuation2;
            continuation = dispatchedContinuation2;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        final Continuation intercepted = this.intercepted;
        // Skipped when nothing was built, or when no dispatcher was present and the cached value
        // is this step itself.
        if (intercepted != null && intercepted != this) {
            final CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
            element.getClass();
            // The dispatcher waits until the wrapper is no longer claimed and detaches it.
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.intercepted = EmptyContinuation.ALREADY_COMPLETE;
    }

    public Continuation2(final Continuation continuation, final CoroutineContext context) {
        super(continuation);
        this._context = context;
    }
}
