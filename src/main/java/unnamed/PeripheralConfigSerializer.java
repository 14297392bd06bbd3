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

/**
 * Serializer for PeripheralConfig: one element per constructor value, in the order of PeripheralConfig's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class PeripheralConfigSerializer implements ChildrenSerializer {
    public static final PeripheralConfigSerializer INSTANCE = new PeripheralConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("PeripheralConfig", INSTANCE, 5);
        d.addElement("name", false);
        d.addElement("width", false);
        d.addElement("height", false);
        d.addElement("bitrate", false);
        d.addElement("frameRate", false);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PeripheralConfig value = (PeripheralConfig) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.name);
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.width);
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.height);
        output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.bitrate);
        output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.frameRate);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String name = null;
        Integer width = null;
        Integer height = null;
        Integer bitrate = null;
        Integer frameRate = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    width = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, width);
                    seen |= 2;
                    break;
                case 2:
                    height = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, height);
                    seen |= 4;
                    break;
                case 3:
                    bitrate = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, bitrate);
                    seen |= 8;
                    break;
                case 4:
                    frameRate = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, frameRate);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new PeripheralConfig(seen, name, width, height, bitrate, frameRate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
