/*
 * Holds a Throwable as a failure cause in the final cause field.
 */
package unnamed;

public final class FutureFailure {
    public final Throwable cause;
    
    public FutureFailure(final Throwable cause) {
        super();
        this.cause = cause;
    }
    
    static {
        new FutureFailure(new FailureException("Failure occurred while trying to finish a future.", 5));
    }
}
