package unnamed;

/** A failure with a numeric code saying which kind of failure it is, and an optional cause. */
public class CloudException extends RuntimeException {

    public final int code;

    public CloudException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CloudException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public CloudException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public CloudException(int code) {
        super("Error code " + code);
        this.code = code;
    }

    public CloudException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }

    /** message, the index it refers to (and the end of the range when not -1), and the text. */
    public static String formatMessage(String message, int index, int end, String text) {
        String where = end == -1 ? " at index " + index : " at indices " + index + ".." + end;
        return message + where + " in \"" + text + "\"";
    }
}
