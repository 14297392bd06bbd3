/*
 * Contract for encrypting and decrypting bytes bound to associated data, failing with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface TriggerType {
   byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;

   byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
