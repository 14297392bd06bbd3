package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for NullableLongPayload: one element per constructor value, in the order of NullableLongPayload's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class NullableLongPayloadSerializer implements ChildrenSerializer {
    public static final NullableLongPayloadSerializer INSTANCE = new NullableLongPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("NullableLongPayload", INSTANCE, 1);
        d.addElement("value", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NullableLongPayload value = (NullableLongPayload) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value.value);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        Long value = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    value = (Long) input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, value);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new NullableLongPayload(seen, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
