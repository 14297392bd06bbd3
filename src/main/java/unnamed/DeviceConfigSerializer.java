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
 * Serializer for DeviceConfig: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 7). Every element is written, nulls too.
 */
public final class DeviceConfigSerializer implements GeneratedSerializer {
    public static final DeviceConfigSerializer instance = new DeviceConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("DeviceConfig", instance, 4);
        d.addElement("settings", false);
        d.addElement("schedule", false);
        d.addElement("label", false);
        d.addElement("retryCount", true);
        descriptor = d;
    }

    private DeviceConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable((KSerializer) DeviceConfig.serializers[0].getValue()),
            BuiltinSerializersKt.getNullable((KSerializer) DeviceConfig.serializers[1].getValue()),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceConfig self = (DeviceConfig) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) DeviceConfig.serializers[0].getValue()), self.settings);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) DeviceConfig.serializers[1].getValue()), self.schedule);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.label);
        output.encodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), self.retryCount);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        DevicePlayChannelCallType settings = null;
        StreamProvider schedule = null;
        String label = null;
        Integer retryCount = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    settings = (DevicePlayChannelCallType) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) DeviceConfig.serializers[0].getValue()), settings);
                    seenMask |= 1;
                    break;
                case 1:
                    schedule = (StreamProvider) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) DeviceConfig.serializers[1].getValue()), schedule);
                    seenMask |= 2;
                    break;
                case 2:
                    label = (String) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), label);
                    seenMask |= 4;
                    break;
                case 3:
                    retryCount = (Integer) input.decodeNullableSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), retryCount);
                    seenMask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceConfig(seenMask, settings, schedule, label, retryCount);
    }
}
