package unnamed;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data: encrypt seals the plaintext bound to the
 * associated data, decrypt opens it and fails when either was changed.
 */
public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
