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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Serializer of NetworkRecord (serial name unnamed.NetworkRecord): 6 elements, read and written in element order.
 */
public final class ScanAckSerializer implements GeneratedSerializer {
    public static final ScanAckSerializer INSTANCE = new ScanAckSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.NetworkRecord", INSTANCE, 6);
        desc.addElement("timestamp", false);
        desc.addElement("duration", false);
        desc.addElement("name", false);
        desc.addElement("type", false);
        desc.addElement("description", true);
        desc.addElement("extra", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NetworkRecord value = (NetworkRecord) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.timestamp);
        output.encodeLongElement(descriptor, 1, value.duration);
        output.encodeStringElement(descriptor, 2, value.name);
        output.encodeStringElement(descriptor, 3, value.type);
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.description);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.extra != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.extra);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        long v_timestamp = 0L;
        long v_duration = 0L;
        String v_name = null;
        String v_type = null;
        String v_description = null;
        String v_extra = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_timestamp = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_duration = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_name = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    v_type = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_description = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, v_description);
                    seen |= 16;
                    break;
                case 5:
                    v_extra = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, v_extra);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new NetworkRecord(seen, v_timestamp, v_duration, v_name, v_type, v_description, v_extra);
    }
}
