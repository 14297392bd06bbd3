package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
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

/** Reads and writes OptionalSetting: name is required; count and description are optional and nullable. */
public final class OptionalSettingSerializer implements GeneratedSerializer {
    public static final OptionalSettingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OptionalSettingSerializer serializer = new OptionalSettingSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.OptionalSetting", serializer, 3);
        builder.addElement("name", false);
        builder.addElement("count", true);
        builder.addElement("description", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OptionalSetting value = (OptionalSetting) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.name);
        if (output.shouldEncodeElementDefault(desc, 1) || value.count != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.count);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.description != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.description);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String name = null;
        Integer count = null;
        String description = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                name = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                count = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, count);
                seen |= 2;
            } else if (index == 2) {
                description = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new OptionalSetting(seen, count, name, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
