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

/**
 * Serializer of ServiceEnvelope (serial name unnamed.ServiceEnvelope): 4 elements, read and written in element order.
 */
public final class ServiceEnvelopeSerializer implements GeneratedSerializer {
    public static final ServiceEnvelopeSerializer INSTANCE = new ServiceEnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ServiceEnvelope", INSTANCE, 4);
        desc.addElement("title", true);
        desc.addElement("summary", true);
        desc.addElement("details", true);
        desc.addElement("kind", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ServiceEnvelope value = (ServiceEnvelope) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.summary != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.summary);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.details != null) {
            output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, value.details);
        }
        output.encodeStringElement(descriptor, 3, value.kind);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_title = null;
        String v_summary = null;
        A4xRequestAppInfo v_details = null;
        String v_kind = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_title = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, v_title);
                    seen |= 1;
                    break;
                case 1:
                    v_summary = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_summary);
                    seen |= 2;
                    break;
                case 2:
                    v_details = (A4xRequestAppInfo) input.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, v_details);
                    seen |= 4;
                    break;
                case 3:
                    v_kind = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ServiceEnvelope(seen, v_title, v_summary, v_details, v_kind);
    }
}
