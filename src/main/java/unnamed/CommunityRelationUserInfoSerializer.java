/*
 * Maps CommunityRelationUserInfo to and from a six-element structure: five nullable strings and
 * the int relationType. Encoding omits null strings, and a zero relationType, unless
 * shouldEncodeElementDefault asks for them. Decoding gathers elements in the order the decoder
 * gives them, sets one mask bit per element seen, and builds the object from the mask and the
 * values. The static descriptor fixes the names and indices 0 to 5 shared by serialize,
 * deserialize and childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CommunityRelationUserInfoSerializer implements ChildrenSerializer {

    public static final CommunityRelationUserInfoSerializer INSTANCE = new CommunityRelationUserInfoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object o) {
        CommunityRelationUserInfo self = (CommunityRelationUserInfo) o;
        SerialDescriptor descriptor = CommunityRelationUserInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // One StringSerializer serves all five string elements, indices 0 to 4.
        StringSerializer tStringSerializer = StringSerializer.INSTANCE;
        // A null string is skipped unless shouldEncodeElementDefault is true. Indices 1 to 4 below
        // follow the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.nickName != null) {
            output.encodeNullableSerializableElement(descriptor, 0, tStringSerializer, self.nickName);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.usernameUid != null) {
            output.encodeNullableSerializableElement(descriptor, 1, tStringSerializer, self.usernameUid);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.userEnabled != null) {
            output.encodeNullableSerializableElement(descriptor, 2, tStringSerializer, self.userEnabled);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.username != null) {
            output.encodeNullableSerializableElement(descriptor, 3, tStringSerializer, self.username);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.avatarUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, tStringSerializer, self.avatarUrl);
        }
        // relationType is a primitive int, so 0 plays the role that null plays for the strings. It
        // is skipped unless shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.relationType != 0) {
            // Written as a primitive int, with no nullable wrapper.
            output.encodeIntElement(descriptor, 5, self.relationType);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer tStringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer),
            IntSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Mask bits: nickName 1, usernameUid 2, userEnabled 4, username 8, avatarUrl 16,
        // relationType 32. For example, only username and relationType gives 8 | 32 = 40.
        int bitMask = 0;
        // Stays 0 when absent, which is the value serialize omits, so a relationType of 0 comes
        // back as 0.
        int relationType = 0;
        String nickName = null;
        String usernameUid = null;
        String userEnabled = null;
        String username = null;
        String avatarUrl = null;
        boolean continueDecoding = true;
        while (continueDecoding) {
            int i = input.decodeElementIndex(descriptor2);
            switch (i) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    nickName = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, nickName);
                    bitMask |= 1;
                    break;
                case 1:
                    usernameUid = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, usernameUid);
                    bitMask |= 2;
                    break;
                case 2:
                    userEnabled = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, userEnabled);
                    bitMask |= 4;
                    break;
                case 3:
                    username = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, username);
                    bitMask |= 8;
                    break;
                case 4:
                    avatarUrl = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, avatarUrl);
                    bitMask |= 16;
                    break;
                case 5:
                    relationType = input.decodeIntElement(descriptor2, 5);
                    bitMask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 throws UnknownFieldException.
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor2);
        // The constructor takes relationType before the strings, unlike the descriptor order, so
        // take care when editing this argument list.
        return new CommunityRelationUserInfo(bitMask, relationType, nickName, usernameUid, userEnabled, username, avatarUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element count of 6 must equal the number of addElement calls below, whose order sets
        // the indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.CommunityRelationUserInfo", INSTANCE, 6);
        // All six elements are marked optional, which matches serialize being able to skip each of
        // them.
        serialDescriptor.addElement("nickName", true);
        serialDescriptor.addElement("usernameUid", true);
        serialDescriptor.addElement("userEnabled", true);
        serialDescriptor.addElement("username", true);
        serialDescriptor.addElement("avatarUrl", true);
        serialDescriptor.addElement("relationType", true);
        descriptor = serialDescriptor;
    }
}
