/*
 * Looks up a secret by name; lookup failures surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SecretResolver {
    Object getSecret(final String name) throws GeneralSecurityException;
}
