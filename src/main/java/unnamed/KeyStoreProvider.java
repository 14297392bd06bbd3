/*
 * Factory contract that turns an Android Context and KeyStoreParams into a CipherKeyProvider; an
 * implementation may throw any of the listed I/O, keystore, algorithm, provider, key-recovery or
 * certificate exceptions, which callers must catch or declare.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

public interface KeyStoreProvider {
    CipherKeyProvider createProvider(Context context, KeyStoreParams keyStoreParams) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException;
}
