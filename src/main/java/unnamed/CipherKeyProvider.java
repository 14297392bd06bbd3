/*
 * Declares the key operations around a key store and Cipher. They prepare the store, build a
 * Cipher for a Context, turn a SecretKeySpec into encrypted bytes and decode bytes back into a
 * Key. Implementations decide which calls must come first.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public interface CipherKeyProvider {
    /**
     * Every checked exception of key store and Cipher setup is listed, so callers must catch or
     * declare each one.
     */
    public abstract Cipher createCipher(Context context) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException;

    /**
     * Declared to throw any Exception, so callers need a catch broad enough for all of them.
     */
    public abstract Key decodeKey(byte[] keyBytes) throws Exception;

    public abstract byte[] encryptKey(SecretKeySpec secretKeySpec) throws Exception;

    public abstract void initializeKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;
}
