package unnamed;

/** A failed service call: the message, the service's result code (see ApiResultCode) and the cause. */
public class NVHttpResponseException extends RuntimeException {

    /** The result code. */
    public final int g;

    public NVHttpResponseException(String message, int code, Throwable cause) {
        super(message, cause);
        this.g = code;
    }

    public int getCode() {
        return this.g;
    }
}
