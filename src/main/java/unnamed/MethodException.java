package unnamed;

/** An error to report back to the Flutter side: a code, a message and details. */
public class MethodException extends RuntimeException {

    public final String code;
    public final Object details;

    public MethodException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
