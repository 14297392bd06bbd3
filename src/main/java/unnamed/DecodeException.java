/*
 * Decoding failure that carries a message and, optionally, a cause, both passed on to
 * BaseDecodeException.
 */
package unnamed;

public final class DecodeException extends BaseDecodeException {
    public DecodeException(String string) {
        super(string);
    }

    // The int argument is ignored; 0 is always passed on.
    public DecodeException(String string, int code) {
        super(string, 0);
    }

    public DecodeException(String message, Exception cause) {
        super(message, cause);
    }

    /**
     * The Exception and Throwable overloads both pass the cause on unchanged.
     */
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
