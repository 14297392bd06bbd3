/*
 * Static registration objects for one key type: a converter pair from VariantPrefixedKey to
 * CipherPrimitive, a remote-type primitive holder for the listed type URL built after
 * KmsAeadKeyMessage.initialize() runs, and a key parser holder.
 */
package unnamed;

public abstract class KmsAeadRegistration {

    public static final ConverterPair converter = new ConverterPair(VariantPrefixedKey.class, CipherPrimitive.class, new Assertions(12));
    public static final KeyPrimitiveHolder keyPrimitive;
    public static final KeyParserHolder keyHandler;

    static {
        KeyTypeEnum keyTypeEnum = KeyTypeEnum.REMOTE;
        KmsAeadKeyMessage.initialize();
        keyPrimitive = new KeyPrimitiveHolder("type.googleapis.com/google.crypto.tink.KmsAeadKey", CipherPrimitive.class, keyTypeEnum);
        keyHandler = new KeyParserHolder(8);
    }

}
