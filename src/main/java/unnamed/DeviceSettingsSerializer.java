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
 * Serializer for DeviceSettings: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 3). Every element is written, nulls too.
 */
public final class DeviceSettingsSerializer implements GeneratedSerializer {
    public static final DeviceSettingsSerializer instance = new DeviceSettingsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("DeviceSettings", instance, 3);
        d.addElement("name", false);
        d.addElement("port", false);
        d.addElement("options", true);
        descriptor = d;
    }

    private DeviceSettingsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.Companion.serializer())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceSettings self = (DeviceSettings) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.name);
        output.encodeIntElement(descriptor, 1, self.port);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.Companion.serializer()), self.options);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        String name = null;
        int port = 0;
        ModeStatusPair options = null;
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
                    port = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    options = (ModeStatusPair) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) ModeStatusPair.Companion.serializer()), options);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceSettings(seenMask, name, port, options);
    }
}
