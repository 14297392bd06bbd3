/*
 * Converts CommunityOtherAccountInfo to and from a twelve-element structure: five nullable
 * strings, five nullable ints, the plain int relationType and the nullable string userEnabled.
 * serialize writes an element only when it differs from its default or the encoder asks for
 * defaults, while deserialize accepts elements in any order and records which ones it saw in a
 * bitmask handed to the constructor. Element indices are fixed by the addElement order in the
 * static block and must match across serialize, childSerializers and deserialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommunityOtherAccountInfoSerializer implements GeneratedSerializer {

    /**
     * Created before the static block so it can be registered as the descriptor's serializer.
     */
    public static final CommunityOtherAccountInfoSerializer INSTANCE = new CommunityOtherAccountInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityOtherAccountInfo obj2 = (CommunityOtherAccountInfo) obj;
        obj2.getClass();
        String userEnabled = obj2.userEnabled;
        int relationType = obj2.relationType;
        Integer followingNumber = obj2.followingNumber;
        Integer followerNumber = obj2.followerNumber;
        Integer postNumber = obj2.postNumber;
        Integer sharedNumber = obj2.sharedNumber;
        Integer likedNumber = obj2.likedNumber;
        String avatarUrl = obj2.avatarUrl;
        String communityUsername = obj2.communityUsername;
        String usernameUid = obj2.usernameUid;
        String nickName = obj2.nickName;
        String memberName = obj2.memberName;
        SerialDescriptor serialDescriptor = descriptor;
        // All twelve checks run in index order between beginStructure and endStructure, so
        // elements are emitted in ascending index order.
        CompositeEncoder compositeOutput = encoder.beginStructure(serialDescriptor);
        // Elements still holding their default value are written only when the encoder asks for them
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 0) || memberName != null) {
            // The nullable path lets a null be written out explicitly when the encoder does
            // request defaults.
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, memberName);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 1) || nickName != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickName);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 2) || usernameUid != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, usernameUid);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 3) || communityUsername != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, communityUsername);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 4) || avatarUrl != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, avatarUrl);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 5) || likedNumber != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, likedNumber);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 6) || sharedNumber != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, sharedNumber);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 7) || postNumber != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, postNumber);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 8) || followerNumber != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, followerNumber);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 9) || followingNumber != null) {
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, followingNumber);
        }
        // relationType is a primitive int, so its default is 0 rather than null and it goes
        // through encodeIntElement; relationType 0 is omitted unless defaults are requested, while
        // 3 is always written.
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 10) || relationType != 0) {
            compositeOutput.encodeIntElement(serialDescriptor, 10, relationType);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDescriptor, 11) || userEnabled != null) {
            // Traced example: with an encoder that omits defaults, an object with only nickName
            // set and relationType 2 writes elements 1 and 10 and nothing else.
            compositeOutput.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, userEnabled);
        }
        compositeOutput.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the element indices; every entry except index 10 is wrapped with
        // getNullable to match the nullable fields, while relationType uses the bare
        // IntSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeInput = decoder.beginStructure(serialDescriptor);
        // relationType starts at 0, so input without element 10 hands 0 to the constructor.
        int relationType = 0;
        // Bit n of this mask is set when element n is decoded, from 1 for index 0 up to 2048 for
        // index 11.
        int bitMask0 = 0;
        boolean z = true;
        // obj12 down to obj3 hold elements 0 through 9 and obj2 holds element 11; each starts
        // null, which is what the constructor receives for any element that never arrives.
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        Object obj7 = null;
        Object obj8 = null;
        Object obj9 = null;
        Object obj10 = null;
        Object obj11 = null;
        Object obj12 = null;
        while (z) {
            // Elements may come in any order, and the loop ends only when decodeElementIndex
            // returns -1.
            int elementIndex = compositeInput.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The value held so far is passed as the previous-value argument, so a
                    // repeated element 0 is decoded with the earlier result supplied.
                    obj12 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, obj12);
                    bitMask0 |= 1;
                    break;
                case 1:
                    obj11 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, obj11);
                    bitMask0 |= 2;
                    break;
                case 2:
                    obj10 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, obj10);
                    bitMask0 |= 4;
                    break;
                case 3:
                    obj9 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, obj9);
                    bitMask0 |= 8;
                    break;
                case 4:
                    obj8 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, obj8);
                    bitMask0 |= 16;
                    break;
                case 5:
                    // Elements 5 to 9 are nullable ints, kept as Integer objects and cast back to
                    // Integer for the constructor.
                    obj7 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, obj7);
                    bitMask0 |= 32;
                    break;
                case 6:
                    obj6 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, obj6);
                    bitMask0 |= 64;
                    break;
                case 7:
                    obj5 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, obj5);
                    bitMask0 |= 128;
                    break;
                case 8:
                    obj4 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, obj4);
                    bitMask0 |= 256;
                    break;
                case 9:
                    obj3 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, obj3);
                    bitMask0 |= 512;
                    break;
                case 10:
                    // Element 10 is read as a plain int, with no null accepted, unlike the other
                    // eleven elements.
                    relationType = compositeInput.decodeIntElement(serialDescriptor, 10);
                    bitMask0 |= 1024;
                    break;
                case 11:
                    obj2 = compositeInput.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, obj2);
                    bitMask0 |= 2048;
                    break;
                default:
                    // Any index other than -1 and 0 to 11 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeInput.endStructure(serialDescriptor);
        // Arguments follow element order 0 to 11 after the mask; input holding only memberName and
        // relationType yields mask 1 | 1024 = 1025, nulls for the other nullable elements and
        // relationType as decoded.
        return new CommunityOtherAccountInfo(bitMask0, (String) obj12, (String) obj11, (String) obj10, (String) obj9, (String) obj8, (Integer) obj7, (Integer) obj6, (Integer) obj5, (Integer) obj4, (Integer) obj3, relationType, (String) obj2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Every element is added with optional set to true, consistent with serialize leaving
        // defaulted elements out.
        PluginGeneratedSerialDescriptor du = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.CommunityOtherAccountInfo", INSTANCE, 12);
        du.addElement("memberName", true);
        du.addElement("nickName", true);
        du.addElement("usernameUid", true);
        du.addElement("communityUsername", true);
        du.addElement("avatarUrl", true);
        du.addElement("likedNumber", true);
        du.addElement("sharedNumber", true);
        du.addElement("postNumber", true);
        du.addElement("followerNumber", true);
        du.addElement("followingNumber", true);
        du.addElement("relationType", true);
        du.addElement("userEnabled", true);
        descriptor = du;
    }
}
