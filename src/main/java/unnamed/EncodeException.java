package unnamed;

/**
 * Thrown by an encoder that cannot write a value: no encoder is registered for its type, or a map
 * has a key that is not a String.
 */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }

    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
