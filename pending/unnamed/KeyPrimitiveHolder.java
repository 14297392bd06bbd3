/*
 * Turns serialized key bytes into a usable primitive for one key type. createPrimitive wraps the
 * bytes with the stored type URL and key manager under the RAW output prefix and derives a keyset
 * from that. It then asks the primitive factory for an instance of primitiveClass; failures
 * surface as GeneralSecurityException.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class KeyPrimitiveHolder {

    public final KeyTypeEnum keyManager;
    public final Class primitiveClass;
    public final String keyTypeUrl;

    public KeyPrimitiveHolder(String keyTypeUrl, Class primitiveClass, KeyTypeEnum keyManager) {
        this.keyTypeUrl = keyTypeUrl;
        this.primitiveClass = primitiveClass;
        this.keyManager = keyManager;
    }

    public final Object createPrimitive(ByteString ks) throws GeneralSecurityException {
        String typeUrl = keyTypeUrl;
        OutputPrefixTypeEnum prefix = OutputPrefixTypeEnum.RAW;
        KeyParams serialization = KeyParams.create(typeUrl, ks, keyManager, prefix, null);
        KeysetHandleInput key = KeyDerivation.INSTANCE.deriveKeyset(serialization);
        return PrimitiveFactory.INSTANCE.toPrimitive(key, primitiveClass);
    }
}
