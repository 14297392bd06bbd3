/*
 * Converts OtherUserInfoWithReturnResult to and from kotlinx.serialization formats. The type has
 * two elements: an optional, nullable data element handled by CommunityOtherAccountInfoSerializer,
 * and a required result handled by BindingError's companion serializer. Encoding leaves out a null
 * data element unless the format asks for defaults, and always writes result. Decoding accepts
 * either element in any order, sets one bit per element in a mask, and passes the mask with both
 * values to the constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OtherUserInfoWithReturnResultSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it exists when the descriptor builder
     * receives it.
     */
    public static final OtherUserInfoWithReturnResultSerializer INSTANCE = new OtherUserInfoWithReturnResultSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        OtherUserInfoWithReturnResult info = (OtherUserInfoWithReturnResult)value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null data element is left out unless the format asks to encode defaults. This is
        // allowed because the descriptor marks data as optional.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || info.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, CommunityOtherAccountInfoSerializer.INSTANCE, info.data);
        }

        // result is required, so it is written with no check.
        output.encodeSerializableElement(serialDesc, 1, BindingError.Companion.serializer(), info.result);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Position 0 is data, wrapped as nullable, and position 1 is the non-nullable result
        // serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CommunityOtherAccountInfoSerializer.INSTANCE), BindingError.Companion.serializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        CommunityOtherAccountInfo data = null;
        // result is decoded as a BindingError through its own serializer.
        BindingError result = null;
        boolean reading = true;
        // Bit 1 is data and bit 2 is result. For example, input holding only result ends with seen
        // = 2.
        int seen = 0;

        while(reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value for this element.
                    data = (CommunityOtherAccountInfo)input.decodeNullableSerializableElement(serialDesc, 0, CommunityOtherAccountInfoSerializer.INSTANCE, data);
                    seen |= 1;
                    break;
                case 1:
                    result = (BindingError)input.decodeSerializableElement(serialDesc, 1, BindingError.Companion.serializer(), result);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // The mask tells the constructor which of the two elements arrived.
        return new OtherUserInfoWithReturnResult(seen, data, result);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The count of 2 must match the addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.users.info.OtherUserInfoWithReturnResult", INSTANCE, 2);
        builder.addElement("data", true);
        // false makes result required, while true above lets data be absent.
        builder.addElement("result", false);
        descriptor = builder;
    }
}
