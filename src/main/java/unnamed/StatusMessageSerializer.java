package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of StatusMessage: the required element code and the optional, nullable message. */
public final class StatusMessageSerializer implements ChildrenSerializer {
    public static final StatusMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatusMessageSerializer instance = new StatusMessageSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.StatusMessage", instance, 2);
        builder.addElement("code", false);
        builder.addElement("message", true);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int code = 0;
        String message = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                code = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                message = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new StatusMessage(seen, code, message);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StatusMessage status = (StatusMessage) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, status.code);
        if (output.shouldEncodeElementDefault(desc, 1) || status.message != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, status.message);
        }
        output.endStructure(desc);
    }
}
