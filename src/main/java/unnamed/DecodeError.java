/*
 * An unchecked Error that reports a decode failure, with an optional underlying cause.
 */
package unnamed;

public final class DecodeError extends Error {
    public DecodeError(String message) {
        super(message);
    }

    public DecodeError(String message, Throwable throwable) {
        super(message, throwable);
    }
}
