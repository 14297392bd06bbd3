/*
 * Declares a byte-array cipher that takes an Android Context in initialize and encrypts or
 * decrypts whole arrays, surfacing the standard JCE key, parameter, padding and block-size
 * exceptions.
 */
package unnamed;

import android.content.Context;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CryptoCipher {
  public void initialize(Context context);

  public byte[] encrypt(final byte[] in_nonce)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException;

  public byte[] decrypt(final byte[] in_nonce)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException;
}
