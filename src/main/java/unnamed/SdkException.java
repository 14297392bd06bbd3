/*
 * A final ClientException subtype whose three constructors pass a message, a cause, or both to the
 * superclass.
 */
package unnamed;

public final class SdkException extends ClientException {

    public SdkException(String message) {
        super(message);
    }
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
    public SdkException(Throwable cause) {
        super(cause);
    }
}
