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
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer of ConfigItem (serial name unnamed.ConfigItem): 5 elements, read and written in element order.
 */
public final class ConfigItemSerializer implements GeneratedSerializer {
    public static final ConfigItemSerializer INSTANCE = new ConfigItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ConfigItem", INSTANCE, 5);
        desc.addElement("name", true);
        desc.addElement("description", true);
        desc.addElement("image", true);
        desc.addElement("type", false);
        desc.addElement("version", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ConfigItem value = (ConfigItem) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.description);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.image != null) {
            output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, value.image);
        }
        output.encodeStringElement(descriptor, 3, value.type);
        output.encodeIntElement(descriptor, 4, value.version);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_name = null;
        String v_description = null;
        A4xRequestAppInfo v_image = null;
        String v_type = null;
        int v_version = 0;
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
                    v_description = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_description);
                    seen |= 2;
                    break;
                case 2:
                    v_image = (A4xRequestAppInfo) input.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, v_image);
                    seen |= 4;
                    break;
                case 3:
                    v_type = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_version = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ConfigItem(seen, v_name, v_description, v_image, v_type, v_version);
    }
}
