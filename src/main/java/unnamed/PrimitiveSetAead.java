/*
 * Encrypts with the primary entry's AEAD and decrypts by trying, in order, each candidate entry
 * that primitives returns for the ciphertext.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveSetAead implements Aead {
    public final PrimitiveEntry primary;
    public final PrimitiveSet primitives;

    public PrimitiveSetAead(PrimitiveEntry primary, PrimitiveSet primitives) {
        this.primary = primary;
        this.primitives = primitives;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] output = this.primary.aead.encrypt(plaintext, associatedData);
        int plaintextLength = plaintext.length;
        
        return output;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        // A GeneralSecurityException from one entry moves on to the next, and the first success is
        // returned. Assertions.fail is called only when every entry fails.
        for (PrimitiveEntry primitiveEntry : (Iterable<PrimitiveEntry>) primitives.getPrimitives(ciphertext)) {
            try {
                return primitiveEntry.aead.decrypt(ciphertext, associatedData);

            } catch (GeneralSecurityException unused) {
            }
        }
        Assertions.fail("decryption failed");
        return null;
    }
}
