package unnamed;

/** Base of DecodeException: a checked exception with a message, an optional cause and an int code. */
public class BaseDecodeException extends Exception {
    public final int code;

    public BaseDecodeException(String message) {
        super(message);
        this.code = 0;
    }

    public BaseDecodeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public BaseDecodeException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
