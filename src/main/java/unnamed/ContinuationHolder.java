package unnamed;

/**
 * Holds the continuation of a waiting call (the permission request's), so whoever gets the answer
 * can resume it. kind is the role the caller gives it.
 */
public final class ContinuationHolder {
    public final Object continuation;
    public final int kind;

    public ContinuationHolder(Object continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }
}
