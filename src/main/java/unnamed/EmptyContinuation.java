/*
 * Continuation with two shared modes chosen by kind: ALREADY_COMPLETE (0) throws
 * IllegalStateException from getContext and resumeWith, while EMPTY, like any other kind, reports
 * the IO dispatcher as its context and silently drops every result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation
        implements Continuation {
    public static final EmptyContinuation ALREADY_COMPLETE = new EmptyContinuation(0);
    public static final EmptyContinuation EMPTY = new EmptyContinuation(1);
    public final int kind;

    public EmptyContinuation(int n) {
        this.kind = n;
    }

    private final void ignoreResult(Object object) {}

    private final void ignoreValue(Object object) {}

    @Override
    public final CoroutineContext getContext() {
        int kind = this.kind;
        // Fetched before the switch, so the IO dispatcher is looked up even for kind 0, which then
        // throws.
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        switch (kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return ioDispatcher;
        }
    }

    @Override
    public final void resumeWith(Object object) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 0 renders as its error message; other kinds use Object's default text.
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
