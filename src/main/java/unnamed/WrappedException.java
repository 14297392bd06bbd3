/*
 * Unchecked exception that carries a message together with the underlying cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {

    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
