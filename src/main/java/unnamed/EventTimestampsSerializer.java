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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of EventTimestamps (serial name unnamed.EventTimestamps): deviceId, startMs and endMs required,
 * description optional, read and written in element order.
 */
public final class EventTimestampsSerializer implements GeneratedSerializer {
    public static final EventTimestampsSerializer INSTANCE = new EventTimestampsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.EventTimestamps", INSTANCE, 4);
        desc.addElement("deviceId", false);
        desc.addElement("startMs", false);
        desc.addElement("endMs", false);
        desc.addElement("description", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EventTimestamps value = (EventTimestamps) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.deviceId);
        output.encodeLongElement(descriptor, 1, value.startMs);
        output.encodeLongElement(descriptor, 2, value.endMs);
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.description);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_deviceId = null;
        long v_startMs = 0L;
        long v_endMs = 0L;
        String v_description = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_deviceId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_startMs = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_endMs = input.decodeLongElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    v_description = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, v_description);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new EventTimestamps(seen, v_startMs, v_endMs, v_deviceId, v_description);
    }
}
