/*
 * Builds, once at class load, the static objects used to register HMAC keys with Tink: converter
 * pairs from HmacKey to mu1 and to Mac, a holder that ties the HMAC key type to the Mac primitive
 * as a symmetric key, a format helper, a primitive set converter and the
 * ALGORITHM_REQUIRES_BORINGCRYPTO requirement. y55.G() runs just before the holder is made.
 */
package unnamed;

import com.google.crypto.tink.Mac;

public abstract class HmacKeyRegistrations {
    public static final BoringCryptoRequirement boringCryptoRequirement;
    public static final ConverterPair hmacKeyFactory;
    public static final ConverterPair hmacParamsFactory;
    public static final KeyPrimitiveHolder hmacKeyTypeInfo;
    public static final KeyFormatHelper keyFormatHelper;
    public static final PrimitiveSetConverter primitiveSetConverter;

    static {
        hmacKeyFactory = new ConverterPair(HmacKey.class, mu1.class, new SerializationErrors(9));
        hmacParamsFactory = new ConverterPair(HmacKey.class, Mac.class, new SerializationErrors(10));
        KeyTypeEnum keyTypeEnum = KeyTypeEnum.SYMMETRIC;
        y55.G();
        hmacKeyTypeInfo = new KeyPrimitiveHolder("type.googleapis.com/google.crypto.tink.HmacKey", Mac.class, keyTypeEnum);
        keyFormatHelper = new KeyFormatHelper();
        primitiveSetConverter = new PrimitiveSetConverter(7);
        boringCryptoRequirement = BoringCryptoRequirement.ALGORITHM_REQUIRES_BORINGCRYPTO;
    }
}
