package unnamed;

/**
 * The primitive class under which KMS AEAD keys (type.googleapis.com/google.crypto.tink.KmsAeadKey)
 * and the prefixed cipher keys are registered: Tink's Aead.
 */
public interface CipherPrimitive extends com.google.crypto.tink.Aead {
}
