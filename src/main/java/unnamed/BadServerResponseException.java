package unnamed;

/** A server answer that could not be used, with the code that says which kind of failure it is. */
public class BadServerResponseException extends RuntimeException {

    public final int code;

    public BadServerResponseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
