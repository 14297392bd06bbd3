package unnamed;

/**
 * A failed exchange with a device or server: the message, the code that says which kind of
 * failure it is, and whether trying again may help.
 */
public class TooManySendsException extends RuntimeException {

    public final int code;
    public final boolean retryable;

    public TooManySendsException(String message, int code, boolean retryable) {
        super(message);
        this.code = code;
        this.retryable = retryable;
    }

    public TooManySendsException(String message, int code) {
        this(message, code, false);
    }
}
