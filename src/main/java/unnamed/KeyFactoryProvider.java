package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Makes one kind of JCE engine (a KeyFactory, a Signature, a Cipher, ...) for an algorithm: from the
 * given provider, or from the platform's default lookup when provider is null.
 */
public interface KeyFactoryProvider {

    Object b(String algorithm, Provider provider) throws GeneralSecurityException;
}
