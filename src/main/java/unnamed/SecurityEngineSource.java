package unnamed;

/**
 * Gets an instance for an algorithm name, trying the preferred security providers first.
 */
public interface SecurityEngineSource {
    Object l(String algorithm) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException;
}
