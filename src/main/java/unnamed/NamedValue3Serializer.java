package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of NamedValue3 (serial name unnamed.NamedValue3): name and value, both required, in element order.
 */
public final class NamedValue3Serializer implements GeneratedSerializer {
    public static final NamedValue3Serializer INSTANCE = new NamedValue3Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.NamedValue3", INSTANCE, 2);
        desc.addElement("name", false);
        desc.addElement("value", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, DeviceSettings2Serializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NamedValue3 value = (NamedValue3) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.name);
        output.encodeSerializableElement(descriptor, 1, DeviceSettings2Serializer.INSTANCE, value.value);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_name = null;
        DeviceSettings2 v_value = null;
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
                    v_value = (DeviceSettings2) input.decodeSerializableElement(descriptor, 1, DeviceSettings2Serializer.INSTANCE, v_value);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new NamedValue3(seen, v_name, v_value);
    }
}
