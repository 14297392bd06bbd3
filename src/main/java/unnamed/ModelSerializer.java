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

/**
 * Serializer for OptionalFieldsPayload: name (required, mask 1), then width, height, duration, size and
 * mimeType, each optional and nullable (absent ones are read as null and not written when null).
 */
public final class ModelSerializer implements GeneratedSerializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("OptionalFieldsPayload", INSTANCE, 6);
        d.addElement("name", false);
        d.addElement("width", true);
        d.addElement("height", true);
        d.addElement("duration", true);
        d.addElement("size", true);
        d.addElement("mimeType", true);
        descriptor = d;
    }

    private ModelSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, as OptionalFieldsPayload's deserializing constructor asks for it. */
    public SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            nullableInt,
            nullableInt,
            nullableInt,
            nullableInt,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        OptionalFieldsPayload self = (OptionalFieldsPayload) obj;
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.name);
        Integer[] ints = {self.width, self.height, self.duration, self.size};
        for (int i = 0; i < ints.length; i++) {
            if (output.shouldEncodeElementDefault(descriptor, i + 1) || ints[i] != null) {
                output.encodeNullableSerializableElement(descriptor, i + 1, nullableInt, ints[i]);
            }
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.mimeType != null) {
            output.encodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.mimeType);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String name = null;
        Integer[] ints = new Integer[4];
        String mimeType = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    ints[index - 1] = (Integer) input.decodeNullableSerializableElement(descriptor, index, nullableInt, ints[index - 1]);
                    seen |= 1 << index;
                    break;
                case 5:
                    mimeType = (String) input.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), mimeType);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new OptionalFieldsPayload(seen, name, ints[0], ints[1], ints[2], ints[3], mimeType);
    }
}
