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
 * Serializer of ApiRecord (serial name unnamed.ApiRecord): 6 elements, read and written in element order.
 */
public final class ApiRecordSerializer implements GeneratedSerializer {
    public static final ApiRecordSerializer INSTANCE = new ApiRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ApiRecord", INSTANCE, 6);
        desc.addElement("name", false);
        desc.addElement("type", false);
        desc.addElement("label", true);
        desc.addElement("title", false);
        desc.addElement("timestamp", false);
        desc.addElement("payload", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE, MomentsTagSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApiRecord value = (ApiRecord) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.name);
        output.encodeStringElement(descriptor, 1, value.type);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.label != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.label);
        }
        output.encodeStringElement(descriptor, 3, value.title);
        output.encodeLongElement(descriptor, 4, value.timestamp);
        output.encodeSerializableElement(descriptor, 5, MomentsTagSerializer.INSTANCE, value.payload);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_name = null;
        String v_type = null;
        String v_label = null;
        String v_title = null;
        long v_timestamp = 0L;
        MomentsTag v_payload = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_type = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_label = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, v_label);
                    seen |= 4;
                    break;
                case 3:
                    v_title = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_timestamp = input.decodeLongElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    v_payload = (MomentsTag) input.decodeSerializableElement(descriptor, 5, MomentsTagSerializer.INSTANCE, v_payload);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ApiRecord(seen, v_name, v_type, v_label, v_title, v_timestamp, v_payload);
    }
}
