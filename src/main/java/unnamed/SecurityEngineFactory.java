package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Gets an instance of a security engine (cipher, MAC, signature, ...) for an algorithm, from the
 * given provider, or from the platform's default when provider is null.
 */
public interface SecurityEngineFactory {
    Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
