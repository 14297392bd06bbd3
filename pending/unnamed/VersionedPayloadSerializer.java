package unnamed;

import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer of VersionedPayload (serial name unnamed.VersionedPayload): 3 elements, read and written in element order.
 */
public final class VersionedPayloadSerializer implements GeneratedSerializer {
    public static final VersionedPayloadSerializer INSTANCE = new VersionedPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.VersionedPayload", INSTANCE, 3);
        desc.addElement("version", false);
        desc.addElement("label", true);
        desc.addElement("items", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) VersionedPayload.childSerializers[2].getValue())};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VersionedPayload value = (VersionedPayload) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.version);
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.label);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.items != null) {
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) VersionedPayload.childSerializers[2].getValue(), value.items);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        int v_version = 0;
        String v_label = null;
        List v_items = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_version = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_label = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_label);
                    seen |= 2;
                    break;
                case 2:
                    v_items = (List) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) VersionedPayload.childSerializers[2].getValue(), v_items);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new VersionedPayload(seen, v_version, v_label, v_items);
    }
}
