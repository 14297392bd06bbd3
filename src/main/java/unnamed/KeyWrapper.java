package unnamed;

import java.security.Key;
import javax.crypto.spec.SecretKeySpec;

/** Wraps a secret key for storage and unwraps it again with the key kept in the key store. */
public interface KeyWrapper {
    byte[] wrapKey(SecretKeySpec spec) throws Exception;

    Key unwrapKey(byte[] wrapped) throws Exception;
}
