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
 * Serializer of DeviceInfo2 (serial name unnamed.DeviceInfo2): name, code and binding optional and
 * nullable, key required, read and written in element order.
 */
public final class DeviceInfo2Serializer implements GeneratedSerializer {
    public static final DeviceInfo2Serializer INSTANCE = new DeviceInfo2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.DeviceInfo2", INSTANCE, 4);
        desc.addElement("name", true);
        desc.addElement("code", true);
        desc.addElement("binding", true);
        desc.addElement("key", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceInfo2 value = (DeviceInfo2) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.code != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.code);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.binding != null) {
            output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, value.binding);
        }
        output.encodeStringElement(descriptor, 3, value.key);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_name = null;
        String v_code = null;
        A4xRequestAppInfo v_binding = null;
        String v_key = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_name = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, v_name);
                    seen |= 1;
                    break;
                case 1:
                    v_code = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_code);
                    seen |= 2;
                    break;
                case 2:
                    v_binding = (A4xRequestAppInfo) input.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, v_binding);
                    seen |= 4;
                    break;
                case 3:
                    v_key = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceInfo2(seen, v_name, v_code, v_binding, v_key);
    }
}
