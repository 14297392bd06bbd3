package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/**
 * The completer handed to a {@link FutureResolver}: it settles the {@link FutureResult} that
 * {@link BaseLoader#execute} returns. The first of complete, fail or a cancel wins; after that the
 * future and the tag are dropped, so later calls find nothing to settle and return false.
 */
public final class RequestBuilder {
    /** The tag shown for the request: the handler's class, or what the handler returned. */
    public Object target;
    /** The future the caller holds; null once settled. */
    public FutureResult result;
    /** Resolved when the caller cancels before the request settles. */
    public SettableFuture<Object> codec;
    /** Set once complete, fail or a cancel has been tried. */
    public boolean cancelled;

    /** Completes the future with value; false when it was already settled. */
    public boolean complete(Object value) {
        this.cancelled = true;
        FutureResult future = this.result;
        boolean settled = future != null && future.set(value);
        if (settled) {
            clear();
        }
        return settled;
    }

    /** Fails the future with error; false when it was already settled. */
    public boolean fail(Throwable error) {
        this.cancelled = true;
        FutureResult future = this.result;
        boolean settled = future != null && future.setException(error);
        if (settled) {
            clear();
        }
        return settled;
    }

    /** Same as {@link #complete}. */
    public boolean a(Object value) {
        return complete(value);
    }

    /** Same as {@link #fail}. */
    public boolean b(Throwable error) {
        return fail(error);
    }

    private void clear() {
        this.target = null;
        this.result = null;
        this.codec = null;
    }
}
