/*
 * Builds, once at class load, two fixed two-way enum lookups and four serialization objects for
 * HMAC keys. The first lookup pairs each OutputPrefixTypeEnum with an HmacVariant, and the second
 * pairs each HashType with an HmacHashType. Each lookup holds a forward map and a reverse map,
 * both filled from the same pairs and published only as unmodifiable views. Two of the four
 * objects are bound to the HmacKey type URL and two are bound to the HmacParams or HmacKeyData
 * class. Each of the four gets its own SerializationErrors built with a distinct integer.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class HmacKeyFormats {
    /**
     * Holds four pairs. RAW maps to NO_PREFIX, and TINK, LEGACY and CRUNCHY map to the variants
     * with the same names.
     */
    public static final EnumBiMap variantMaps;
    /**
     * Holds five pairs, SHA1, SHA224, SHA256, SHA384 and SHA512, each matched to the HmacHashType
     * of the same name.
     */
    public static final EnumBiMap hashMaps;
    public static final KeyTypeUrlParser parametersParser;
    public static final TypeUrlParser keyManagerEntry;
    public static final KeyClassSerializer parametersSerializer;
    public static final ClassBoundSerializer keyManager;
    static {
        // The type URL is converted to bytes once here and shared by the two type-URL based
        // objects created at the end of this block.
        BytesWrapper typeUrl = TypeUrlUtils.toBytes("type.googleapis.com/google.crypto.tink.HmacKey");
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        OutputPrefixTypeEnum noPrefixVariant = OutputPrefixTypeEnum.RAW;
        HmacVariant noPrefixOutputPrefix = HmacVariant.NO_PREFIX;
        // Each pair is written to both maps right away, so the forward and reverse lookups stay
        // exact inverses. Adding a variant means adding both puts.
        map.put(noPrefixVariant, noPrefixOutputPrefix);
        map2.put(noPrefixOutputPrefix, noPrefixVariant);
        OutputPrefixTypeEnum tinkVariant = OutputPrefixTypeEnum.TINK;
        HmacVariant tinkOutputPrefix = HmacVariant.TINK;
        map.put(tinkVariant, tinkOutputPrefix);
        map2.put(tinkOutputPrefix, tinkVariant);
        OutputPrefixTypeEnum legacyVariant = OutputPrefixTypeEnum.LEGACY;
        HmacVariant legacyOutputPrefix = HmacVariant.LEGACY;
        map.put(legacyVariant, legacyOutputPrefix);
        map2.put(legacyOutputPrefix, legacyVariant);
        OutputPrefixTypeEnum crunchyVariant = OutputPrefixTypeEnum.CRUNCHY;
        HmacVariant crunchyOutputPrefix = HmacVariant.CRUNCHY;
        map.put(crunchyVariant, crunchyOutputPrefix);
        map2.put(crunchyOutputPrefix, crunchyVariant);
        // The HashMaps never leave this block, so the unmodifiable views are the only way to reach
        // them after initialisation.
        variantMaps = new EnumBiMap(Collections.unmodifiableMap(map), Collections.unmodifiableMap(map2));
        HashMap map3 = new HashMap();
        HashMap map4 = new HashMap();
        HashType sha1Algorithm = HashType.SHA1;
        HmacHashType sha1Hash = HmacHashType.SHA1;
        map3.put(sha1Algorithm, sha1Hash);
        map4.put(sha1Hash, sha1Algorithm);
        HashType sha224Algorithm = HashType.SHA224;
        HmacHashType sha224Hash = HmacHashType.SHA224;
        map3.put(sha224Algorithm, sha224Hash);
        map4.put(sha224Hash, sha224Algorithm);
        HashType sha256Algorithm = HashType.SHA256;
        HmacHashType sha256Hash = HmacHashType.SHA256;
        map3.put(sha256Algorithm, sha256Hash);
        map4.put(sha256Hash, sha256Algorithm);
        HashType sha384Algorithm = HashType.SHA384;
        HmacHashType sha384Hash = HmacHashType.SHA384;
        map3.put(sha384Algorithm, sha384Hash);
        map4.put(sha384Hash, sha384Algorithm);
        HashType sha512Algorithm = HashType.SHA512;
        HmacHashType sha512Hash = HmacHashType.SHA512;
        map3.put(sha512Algorithm, sha512Hash);
        map4.put(sha512Hash, sha512Algorithm);
        hashMaps = new EnumBiMap(Collections.unmodifiableMap(map3), Collections.unmodifiableMap(map4));
        Class<HmacParams> paramsClass = HmacParams.class;
        // Codes 11 to 14 are each used once. Which behaviour a code selects is decided inside
        // SerializationErrors.
        SerializationErrors keyManagerFn = new SerializationErrors(11);
        keyManager = new ClassBoundSerializer(paramsClass, keyManagerFn);
        SerializationErrors entryFn = new SerializationErrors(12);
        keyManagerEntry = new TypeUrlParser(typeUrl, entryFn);
        Class<HmacKeyData> keyClass = HmacKeyData.class;
        SerializationErrors serializerFn = new SerializationErrors(13);
        parametersSerializer = new KeyClassSerializer(keyClass, serializerFn);
        SerializationErrors parserFn = new SerializationErrors(14);
        parametersParser = new KeyTypeUrlParser(typeUrl, parserFn);
    }
}
