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
 * Serializer for LogConfig: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 0). Every element is written, nulls too.
 */
public final class LogConfigSerializer implements GeneratedSerializer {
    public static final LogConfigSerializer INSTANCE = new LogConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("LogConfig", INSTANCE, 3);
        d.addElement("name", true);
        d.addElement("maxSize", true);
        d.addElement("level", true);
        descriptor = d;
    }

    private LogConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LogConfig self = (LogConfig) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.name);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), self.maxSize);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), self.level);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String name = null;
        Integer maxSize = null;
        Integer level = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    name = (String) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), name);
                    seenMask |= 1;
                    break;
                case 1:
                    maxSize = (Integer) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), maxSize);
                    seenMask |= 2;
                    break;
                case 2:
                    level = (Integer) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), level);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new LogConfig(seenMask, name, maxSize, level);
    }
}

