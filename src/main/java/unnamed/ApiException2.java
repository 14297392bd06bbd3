package unnamed;

/**
 * Carries a string error code next to the message; code is stored unchecked.
 */
public final class ApiException2 extends RuntimeException {
    public final String code;

    public ApiException2(String code, String message) {
        super(message);
        this.code = code;
    }
}
