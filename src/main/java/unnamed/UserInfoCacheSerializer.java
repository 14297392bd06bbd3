/*
 * kotlinx.serialization serializer for UserInfoCache, a 30-element record of account data. The
 * static block builds the descriptor with each element's key and whether it is optional, and
 * childSerializers lists the serializer for each index. deserialize reads elements in any order
 * the input gives, keeping one local per element plus a bitmask of the indexes seen. serialize
 * writes them in index order. Indexes 0, 1, 3, 4 and 5 are always written. Every other element is
 * nullable and is written only when non-null or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for UserInfoCache with 30 elements (21 to 29: the account's profile fields). The element indexes used in childSerializers,
 * deserialize, serialize and the descriptor must stay in the same order, or stored data decodes
 * into the wrong fields.
 */
public final class UserInfoCacheSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, because static fields and blocks initialize in textual
     * order, so the descriptor receives this instance rather than null.
     */
    public static final UserInfoCacheSerializer INSTANCE = new UserInfoCacheSerializer();
    /**
     * Set once in the static block and returned unchanged by getDescriptor. Every encode and
     * decode call passes this same object to the encoder or decoder.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // These locals only shorten the array below. They are the same shared singletons that
        // deserialize and serialize use directly.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per element index 0..29. Index 0 is a plain int, and indexes 1, 3, 4 and 5 are
        // non-null strings. Every other entry is nullable: 12 and 22 are Longs, 14 to 18 and 23 to 27 are ints, and
        // the rest are strings.
        return new KSerializer[]{intSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * Collects elements until the decoder reports -1, then passes the mask and all 30 values to
     * the UserInfoCache constructor. For input holding userId, userName, localEndpoint, region,
     * iconBucket and email, flag ends as 1 + 2 + 8 + 16 + 32 + 128 = 187, and the other 24 locals
     * keep their starting values.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UserInfoCacheSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is read, so bits 0 to 29 are used; a record with every
        // element present gives 0x3FFFFFFF.
        int flag = 0;
        // Cleared only by the -1 case, which is the one normal way out of the loop.
        int decoding = 1;
        // 0 is a placeholder. If element 0 is absent it stays 0, and only the clear bit 0 in flag
        // shows that it was never read.
        int uid = 0;
        // userName, localEndpoint, region and iconBucket are required strings. Each stays null
        // here only if its element is missing from the input.
        String userName = null;
        // nickname and the locals from icon onward belong to nullable elements. Each is null both
        // when its element is absent and when the input holds an explicit null, and only its flag
        // bit tells those cases apart.
        String nickname = null;
        String localEndpoint = null;
        String region = null;
        String iconBucket = null;
        String icon = null;
        String email = null;
        String phone = null;
        String locale = null;
        String language = null;
        String country = null;
        // createAt and registerTime, at indexes 12 and 22, are the only Long elements.
        Long createAt = null;
        String avatarUrl = null;
        // The Integer locals cover elements 14 to 18 and 23 to 27.
        Integer likedNumber = null;
        Integer sharedNumber = null;
        Integer postNumber = null;
        Integer followerNumber = null;
        Integer followingNumber = null;
        String communityUsername = null;
        String usernameUid = null;
        String timezone = null;
        Long registerTime = null;
        // gender, birthYear, level, status and vipType (indexes 23 to 27) form the second block of
        // nullable Integers.
        Integer gender = null;
        Integer birthYear = null;
        Integer level = null;
        Integer status = null;
        Integer vipType = null;
        String signature = null;
        String address = null;
        // Elements may arrive in any order, as JSON keys can, so each case handles one index on
        // its own and the loop runs until the decoder reports -1.
        while (decoding != 0) {
            // The decoder returns the index of the next element it finds in the input, or -1 when
            // none are left.
            int decoderDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decoderDecodeElementIndex) {
                case -1: {
                    decoding = 0;
                    break;
                }
                case 0: {
                    // Element 0 is the only primitive: decodeIntElement returns a plain int, with
                    // no null allowed.
                    uid = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    flag |= 1;
                    break;
                }
                case 1: {
                    // Required strings use decodeStringElement, which yields a String directly and
                    // takes no previous value.
                    userName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    flag |= 2;
                    break;
                }
                case 2: {
                    // Nullable elements go through decodeNullableSerializableElement with
                    // StringSerializer. The current local is passed as the previous value, so a
                    // repeated key is decoded with the earlier result at hand.
                    nickname = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickname);
                    flag |= 4;
                    break;
                }
                case 3: {
                    localEndpoint = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    flag |= 8;
                    break;
                }
                case 4: {
                    region = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    flag |= 16;
                    break;
                }
                case 5: {
                    iconBucket = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    // 0x20 is 1 << 5. Each case ORs in 1 shifted by its own index, whether written
                    // in hex or decimal.
                    flag |= 0x20;
                    break;
                }
                case 6: {
                    // icon at index 6 starts the run of nullable strings 6 to 11, all decoded the
                    // same way as nickname.
                    icon = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, icon);
                    flag |= 64;
                    break;
                }
                case 7: {
                    email = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, email);
                    flag |= 128;
                    break;
                }
                case 8: {
                    phone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, phone);
                    flag |= 0x100;
                    break;
                }
                case 9: {
                    locale = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, locale);
                    flag |= 0x200;
                    break;
                }
                case 10: {
                    language = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, language);
                    flag |= 0x400;
                    break;
                }
                case 11: {
                    country = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, country);
                    flag |= 0x800;
                    break;
                }
                case 12: {
                    // Index 12 decodes with LongSerializer to a boxed Long, matching the nullable
                    // Long entry in childSerializers.
                    createAt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, createAt);
                    flag |= 0x1000;
                    break;
                }
                case 13: {
                    avatarUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, avatarUrl);
                    flag |= 0x2000;
                    break;
                }
                case 14: {
                    // Counter elements 14 to 18 decode with IntSerializer to boxed Integers, so an
                    // absent or null count stays null rather than 0.
                    likedNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, likedNumber);
                    flag |= 0x4000;
                    break;
                }
                case 15: {
                    sharedNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, sharedNumber);
                    flag |= 0x8000;
                    break;
                }
                case 16: {
                    postNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, postNumber);
                    flag |= 0x10000;
                    break;
                }
                case 17: {
                    followerNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, followerNumber);
                    flag |= 0x20000;
                    break;
                }
                case 18: {
                    followingNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, followingNumber);
                    flag |= 0x40000;
                    break;
                }
                case 19: {
                    communityUsername = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, communityUsername);
                    flag |= 0x80000;
                    break;
                }
                case 20: {
                    usernameUid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, usernameUid);
                    // usernameUid is index 20, bit 0x100000. Like communityUsername, it is a
                    // nullable string.
                    flag |= 0x100000;
                    break;
                }
                case 21: {
                    timezone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, timezone);
                    // From index 21 on, the bit is written as a shift; 1 << 21 equals 0x200000,
                    // continuing the same pattern.
                    flag |= 1 << 21;
                    break;
                }
                case 22: {
                    // registerTime is the second Long element; its bit is 1 << 22 = 0x400000.
                    registerTime = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, LongSerializer.INSTANCE, registerTime);
                    flag |= 1 << 22;
                    break;
                }
                case 23: {
                    gender = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, gender);
                    flag |= 1 << 23;
                    break;
                }
                case 24: {
                    birthYear = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, IntSerializer.INSTANCE, birthYear);
                    flag |= 1 << 24;
                    break;
                }
                case 25: {
                    level = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, IntSerializer.INSTANCE, level);
                    flag |= 1 << 25;
                    break;
                }
                case 26: {
                    status = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, IntSerializer.INSTANCE, status);
                    flag |= 1 << 26;
                    break;
                }
                case 27: {
                    vipType = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, vipType);
                    flag |= 1 << 27;
                    break;
                }
                case 28: {
                    // signature and address, the last two indexes, are nullable strings decoded
                    // with StringSerializer.
                    signature = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, signature);
                    flag |= 1 << 28;
                    break;
                }
                case 29: {
                    address = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, address);
                    // Bit 29 (0x20000000) is the highest in use, so the mask fits in an int
                    // without touching the sign bit.
                    flag |= 1 << 29;
                    break;
                }
                // An index outside 0..29 throws UnknownFieldException without calling endStructure.
                default: {
                    throw new UnknownFieldException(decoderDecodeElementIndex);
                }
            }
        }
        // Closes the structure opened by beginStructure, once the decoder has reported -1.
        compositeDecoder.endStructure(serialDescriptor);
        // The arguments are the mask followed by the values in index order 0 to 29. Swapping two
        // of the same type, such as email and phone, would raise no error but would store each
        // value in the other field.
        return new UserInfoCache(flag, uid, userName, nickname, localEndpoint, region, iconBucket, icon, email, phone, locale, language, country, createAt, avatarUrl, likedNumber, sharedNumber, postNumber, followerNumber, followingNumber, communityUsername, usernameUid,
                timezone, registerTime, gender, birthYear, level, status, vipType, signature, address);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, so callers see the same element
        // names and optional flags used here.
        return UserInfoCacheSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type throws ClassCastException here, and getClass on the next line
        // throws NullPointerException for null.
        UserInfoCache userInfoCache = (UserInfoCache) value;
        userInfoCache.getClass();
        // The same descriptor object is passed to every encode call, so the encoder maps each
        // index to the right key.
        SerialDescriptor serialDescriptor = UserInfoCacheSerializer.descriptor;
        // Elements are written in index order 0..29.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written from the field userId under the key userId; deserialize stores this value in the
        // local named uid.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, userInfoCache.userId);
        // The required string elements 1, 3, 4 and 5 are written unconditionally, because the
        // descriptor marks them as not optional.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, userInfoCache.userName);
        // optional elements are written only when not null, unless defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || userInfoCache.nickname != null) {
            // With nickname null and an encoder that does not ask for defaults, element 2 is
            // skipped entirely. Decoding that output leaves bit 2 (value 4) clear and nickname
            // null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userInfoCache.nickname);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 3, userInfoCache.localEndpoint);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, userInfoCache.region);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, userInfoCache.iconBucket);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || userInfoCache.icon != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, userInfoCache.icon);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || userInfoCache.email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, userInfoCache.email);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || userInfoCache.phone != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, userInfoCache.phone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || userInfoCache.locale != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, userInfoCache.locale);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || userInfoCache.language != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, userInfoCache.language);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || userInfoCache.country != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, userInfoCache.country);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || userInfoCache.createAt != null) {
            // createAt is written through LongSerializer, matching the Long entry for index 12 in
            // childSerializers and deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, userInfoCache.createAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || userInfoCache.avatarUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, userInfoCache.avatarUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || userInfoCache.likedNumber != null) {
            // Counters follow the same rule: a null likedNumber is omitted, while 0 is a non-null
            // value and is written.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, userInfoCache.likedNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || userInfoCache.sharedNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, userInfoCache.sharedNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || userInfoCache.postNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, userInfoCache.postNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || userInfoCache.followerNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, userInfoCache.followerNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || userInfoCache.followingNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, userInfoCache.followingNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || userInfoCache.communityUsername != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, userInfoCache.communityUsername);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || userInfoCache.usernameUid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, userInfoCache.usernameUid);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || userInfoCache.timezone != null) {
            // Elements 21 to 29 repeat the same null-or-default test, each passing its own index
            // to shouldEncodeElementDefault.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, userInfoCache.timezone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || userInfoCache.registerTime != null) {
            // registerTime, like createAt, is a nullable Long and is written with LongSerializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, LongSerializer.INSTANCE, userInfoCache.registerTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || userInfoCache.gender != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, userInfoCache.gender);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || userInfoCache.birthYear != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, IntSerializer.INSTANCE, userInfoCache.birthYear);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || userInfoCache.level != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, IntSerializer.INSTANCE, userInfoCache.level);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || userInfoCache.status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, IntSerializer.INSTANCE, userInfoCache.status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27) || userInfoCache.vipType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, userInfoCache.vipType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || userInfoCache.signature != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, userInfoCache.signature);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || userInfoCache.address != null) {
            // address is the last element, index 29, written just before endStructure.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, userInfoCache.address);
        }
        // Closes the structure after all 30 indexes have been considered in order.
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The serial name is fixed, and the count of 30 must equal the number of addElement calls
        // below. The names given to addElement are the keys used in the encoded form, so the key
        // is userId even where the Java local is uid.
        PluginGeneratedSerialDescriptor v0 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.users.info.UserInfoCache", UserInfoCacheSerializer.INSTANCE, 30);
        // false marks a required element. Only indexes 0, 1, 3, 4 and 5 are added as false,
        // matching the elements serialize always writes.
        v0.addElement("userId", false);
        v0.addElement("userName", false);
        // true marks an optional element, which serialize may leave out and the decoder may never
        // see.
        v0.addElement("nickname", true);
        v0.addElement("localEndpoint", false);
        v0.addElement("region", false);
        v0.addElement("iconBucket", false);
        v0.addElement("icon", true);
        v0.addElement("email", true);
        v0.addElement("phone", true);
        v0.addElement("locale", true);
        v0.addElement("language", true);
        v0.addElement("country", true);
        // createAt, index 12, is optional. Its position here must equal its position in
        // childSerializers and in the decode switch.
        v0.addElement("createAt", true);
        v0.addElement("avatarUrl", true);
        v0.addElement("likedNumber", true);
        v0.addElement("sharedNumber", true);
        v0.addElement("postNumber", true);
        v0.addElement("followerNumber", true);
        v0.addElement("followingNumber", true);
        v0.addElement("communityUsername", true);
        v0.addElement("usernameUid", true);
        // timezone is index 21, the first element after usernameUid; its place in this list is
        // what gives it that index.
        v0.addElement("timezone", true);
        v0.addElement("registerTime", true);
        v0.addElement("gender", true);
        v0.addElement("birthYear", true);
        v0.addElement("level", true);
        v0.addElement("status", true);
        v0.addElement("vipType", true);
        v0.addElement("signature", true);
        // address is index 29, the 30th element, which matches the count passed to the
        // descriptor's constructor.
        v0.addElement("address", true);
        descriptor = v0;
    }
}
