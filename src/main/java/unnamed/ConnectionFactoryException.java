package unnamed;

/**
 * Thrown by ConnectionFactory when a connection cannot be created; the cause says why.
 */
public final class ConnectionFactoryException extends Exception {
    public ConnectionFactoryException(Throwable cause) {
        super(cause);
    }
}
