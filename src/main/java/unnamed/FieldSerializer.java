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
 * Serializer of LinkedItem (serial name unnamed.LinkedItem): 6 elements, read and written in element order.
 */
public final class FieldSerializer implements GeneratedSerializer {
    public static final FieldSerializer INSTANCE = new FieldSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.LinkedItem", INSTANCE, 6);
        desc.addElement("title", true);
        desc.addElement("subtitle", true);
        desc.addElement("thumbnail", true);
        desc.addElement("order", false);
        desc.addElement("depth", false);
        desc.addElement("link", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LinkedItem value = (LinkedItem) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.subtitle);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.thumbnail != null) {
            output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, value.thumbnail);
        }
        output.encodeIntElement(descriptor, 3, value.order);
        output.encodeIntElement(descriptor, 4, value.depth);
        output.encodeStringElement(descriptor, 5, value.link);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_title = null;
        String v_subtitle = null;
        A4xRequestAppInfo v_thumbnail = null;
        int v_order = 0;
        int v_depth = 0;
        String v_link = null;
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
                    v_subtitle = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_subtitle);
                    seen |= 2;
                    break;
                case 2:
                    v_thumbnail = (A4xRequestAppInfo) input.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, v_thumbnail);
                    seen |= 4;
                    break;
                case 3:
                    v_order = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_depth = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    v_link = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new LinkedItem(seen, v_title, v_subtitle, v_thumbnail, v_order, v_depth, v_link);
    }
}
