package unnamed;

import java.security.GeneralSecurityException;

/** Throws a GeneralSecurityException whose message is the given text followed by the value. */
public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void fail(Object value, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + value);
    }

    public static void alreadyRegistered(Object value, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + value);
    }
}
