package unnamed;

/**
 * A failure raised while dispatching a coroutine; it only wraps the real failure, which
 * CoroutineUtils.resumeWithException reports instead (reportedCause).
 */
public final class DispatchFailureException extends RuntimeException {
    public final Throwable reportedCause;

    public DispatchFailureException(Throwable reportedCause) {
        super(reportedCause);
        this.reportedCause = reportedCause;
    }
}
