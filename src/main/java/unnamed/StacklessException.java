package unnamed;

/** An exception that records no stack trace; shared instances set NO_STACK_TRACE as theirs. */
public class StacklessException extends RuntimeException {
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    public StacklessException() {
        super();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
