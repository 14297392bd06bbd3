package unnamed;

/**
 * The throwable behind a future's shared fallback failure: it carries only its message and records
 * no stack trace, since it is built once and reused. kind is the variant its builder asked for.
 */
public final class FailureException extends Throwable {
    public final int kind;

    public FailureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    /** Keeps no stack trace: every use shares this one instance. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
