/*
 * Converts ChangeAccountInfoRequest to and from kotlinx.serialization formats. The request has
 * eight optional, nullable elements: seven strings and one address. The static descriptor fixes
 * each element's index and name, and serialize, childSerializers and deserialize must all use that
 * same order. Encoding skips null fields unless the format asks for defaults. Decoding accepts
 * elements in any order, records which ones arrived in a bitmask, and passes that mask with the
 * values to the request's constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChangeAccountInfoRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when the block passes it
     * to the descriptor builder.
     */
    public static final ChangeAccountInfoRequestSerializer INSTANCE = new ChangeAccountInfoRequestSerializer();
    /**
     * Built once in the static block, where the order of the addElement calls fixes the indices
     * used everywhere else.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        ChangeAccountInfoRequest request = (ChangeAccountInfoRequest)value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null field is left out unless the format asks to encode defaults, while a non-null
        // value is always written. Leaving an element out is allowed because every element is
        // marked optional in the descriptor.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || request.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringCodec.INSTANCE, request.code);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || request.phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringCodec.INSTANCE, request.phone);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || request.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringCodec.INSTANCE, request.email);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || request.password != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringCodec.INSTANCE, request.password);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || request.timezone != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringCodec.INSTANCE, request.timezone);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || request.nickname != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringCodec.INSTANCE, request.nickname);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || request.avatar != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringCodec.INSTANCE, request.avatar);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || request.address != null) {
            // The address is the one element that goes through a nested serializer instead of the
            // string codec.
            output.encodeNullableSerializableElement(serialDesc, 7, AddressInfoSerializer.INSTANCE, request.address);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each serializer is wrapped as nullable because every field may be null, and the array
        // position must match element indices 0 to 7.
        KSerializer codeSerializer = BuiltinSerializersKt.getNullable(StringCodec.INSTANCE);
        KSerializer phoneSerializer = BuiltinSerializersKt.getNullable(StringCodec.INSTANCE);
        KSerializer emailSerializer = BuiltinSerializersKt.getNullable(StringCodec.INSTANCE);
        KSerializer passwordSerializer = BuiltinSerializersKt.getNullable(StringCodec.INSTANCE);
        KSerializer timezoneSerializer = BuiltinSerializersKt.getNullable(StringCodec.INSTANCE);
        KSerializer nicknameSerializer = BuiltinSerializersKt.getNullable(StringCodec.INSTANCE);
        KSerializer avatarSerializer = BuiltinSerializersKt.getNullable(StringCodec.INSTANCE);
        return new KSerializer[]{codeSerializer, phoneSerializer, emailSerializer, passwordSerializer, timezoneSerializer, nicknameSerializer, avatarSerializer, BuiltinSerializersKt.getNullable(AddressInfoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String code = null;
        String phone = null;
        String email = null;
        String password = null;
        String timezone = null;
        String nickname = null;
        String avatar = null;
        AddressInfo address = null;
        boolean reading = true;
        // Element index i sets bit 2^i, from code = 1 up to address = 128. For example, input
        // holding only phone and email ends with seen = 6.
        int seen = 0;

        while(reading) {
            // -1 means there are no more elements, and any index above 7 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is handed to the decoder as the previous value, so the
                    // decoder can see an earlier occurrence of the same element.
                    code = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringCodec.INSTANCE, code);
                    seen |= 1;
                    break;
                case 1:
                    phone = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringCodec.INSTANCE, phone);
                    seen |= 2;
                    break;
                case 2:
                    email = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringCodec.INSTANCE, email);
                    seen |= 4;
                    break;
                case 3:
                    password = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringCodec.INSTANCE, password);
                    seen |= 8;
                    break;
                case 4:
                    timezone = (String)input.decodeNullableSerializableElement(serialDesc, 4, StringCodec.INSTANCE, timezone);
                    seen |= 16;
                    break;
                case 5:
                    nickname = (String)input.decodeNullableSerializableElement(serialDesc, 5, StringCodec.INSTANCE, nickname);
                    seen |= 32;
                    break;
                case 6:
                    avatar = (String)input.decodeNullableSerializableElement(serialDesc, 6, StringCodec.INSTANCE, avatar);
                    seen |= 64;
                    break;
                case 7:
                    // The address is decoded through its own serializer and is cast back to
                    // AddressInfo.
                    address = (AddressInfo)input.decodeNullableSerializableElement(serialDesc, 7, AddressInfoSerializer.INSTANCE, address);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the object is built, so the decoder finishes the input
        // first.
        input.endStructure(serialDesc);
        // The seen mask goes to the constructor first, telling it which of the eight elements were
        // present in the input.
        return new ChangeAccountInfoRequest(seen, code, phone, email, password, timezone, nickname, avatar, address);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count of 8 must equal the number of addElement calls below. The serial name is the
        // qualified name given here, not this Java class's name.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.ChangeAccountInfoRequest", INSTANCE, 8);
        // true marks each element optional, so decoding does not fail when an element is absent.
        builder.addElement("code", true);
        builder.addElement("phone", true);
        builder.addElement("email", true);
        builder.addElement("password", true);
        builder.addElement("timezone", true);
        builder.addElement("nickname", true);
        builder.addElement("avatar", true);
        builder.addElement("address", true);
        descriptor = builder;
    }
}
