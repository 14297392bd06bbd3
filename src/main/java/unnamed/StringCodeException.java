package unnamed;

/**
 * Carries a string error code next to the message; code is stored unchecked.
 */
public final class StringCodeException extends RuntimeException {
    public final String code;

    public StringCodeException(String code, String message) {
        super(message);
        this.code = code;
    }
}
