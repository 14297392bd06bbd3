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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ListWrapperData (serial name unnamed.ListWrapperData): code and entries required, message
 * optional, read and written in element order; entries use the class's lazy child serializer.
 */
public final class ListWrapperDataSerializer implements GeneratedSerializer {
    public static final ListWrapperDataSerializer INSTANCE = new ListWrapperDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ListWrapperData", INSTANCE, 3);
        desc.addElement("code", false);
        desc.addElement("message", true);
        desc.addElement("entries", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) ListWrapperData.childSerializers[2].getValue()};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ListWrapperData value = (ListWrapperData) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.code);
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.message);
        }
        output.encodeSerializableElement(descriptor, 2, (KSerializer) ListWrapperData.childSerializers[2].getValue(), value.entries);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        int v_code = 0;
        String v_message = null;
        List v_entries = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_code = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_message = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_message);
                    seen |= 2;
                    break;
                case 2:
                    v_entries = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) ListWrapperData.childSerializers[2].getValue(), v_entries);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ListWrapperData(seen, v_code, v_message, v_entries);
    }
}
