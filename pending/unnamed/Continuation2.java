package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspending step that keeps its own context and caches the intercepted form of itself until
 * releaseIntercepted replaces it.
 */
public abstract class Continuation2 extends BaseContinuationImpl {
    private transient Continuation intercepted;
    private final ElementContext _context;

    public Continuation2(final Continuation continuation) {
        // A null continuation gives a null context, and getContext on such an instance throws
        // NullPointerException.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public ElementContext getContext() {
        final ElementContext context = this._context;
        // Fails with NullPointerException when no context was supplied.
        context.getClass();
        return context;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            // Built once per instance. With a SerialDispatcher in the context the step is wrapped
            // in a DispatchedContinuation; without one it stands for itself.
            final SerialDispatcher serialDispatcher = (SerialDispatcher) this.getContext().get(StreamConverter.KIND_1);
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
        // Only a wrapper made by intercepted() needs releasing; an unset cache or the instance
        // itself skips this.
        if (intercepted != null && intercepted != this) {
            final KeyedEntry element = this.getContext().get(StreamConverter.KIND_1);
            // The dispatcher element must still be in the context here, or this throws
            // NullPointerException.
            element.getClass();
            final SerialDispatcher serialDispatcher = (SerialDispatcher) element;
            final DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) intercepted;
            // Spin until the continuation is no longer claimed.
            while (DispatchedContinuation.C.get(dispatchedContinuation) == nk7.b) {}
            final Object state = DispatchedContinuation.C.get(dispatchedContinuation);
            sk1 detach;
            if (state instanceof sk1) {
                detach = (sk1) state;
            }
            else {
                detach = null;
            }
            if (detach != null) {
                detach.detach();
            }
        }
        // Later intercepted() calls return this sentinel rather than building a new wrapper.
        this.intercepted = EmptyContinuation.INSTANCE;
    }

    public Continuation2(final Continuation continuation, final ElementContext context) {
        super(continuation);
        this._context = context;
    }
}
