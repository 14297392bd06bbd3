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

/** NamedCode's fields in order: name and code, both optional and null by default. */
public final class NamedCodeSerializer implements GeneratedSerializer {
    public static final NamedCodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new NamedCodeSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("NamedCode", INSTANCE, 2);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("code", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        NamedCode value = (NamedCode) value0;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        if (output.shouldEncodeElementDefault(d, 0) || value.name != null) {
            output.encodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(d, 1) || value.code != null) {
            output.encodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, value.code);
        }
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        String name = null;
        Integer code = null;
        boolean keepGoing = true;
        while (keepGoing) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    name = (String) input.decodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, name);
                    break;
                case 1:
                    code = (Integer) input.decodeNullableSerializableElement(d, 1, IntSerializer.INSTANCE, code);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new NamedCode(code, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
