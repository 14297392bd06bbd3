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

/**
 * Serializer of ItemListPayload (serial name unnamed.ItemListPayload): title and items, both
 * optional, read and written in element order.
 */
public final class ItemListPayloadSerializer implements GeneratedSerializer {
    public static final ItemListPayloadSerializer INSTANCE = new ItemListPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ItemListPayload", INSTANCE, 2);
        desc.addElement("title", true);
        desc.addElement("items", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) ItemListPayload.childSerializers[1].getValue())};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ItemListPayload value = (ItemListPayload) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.items != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) ItemListPayload.childSerializers[1].getValue(), value.items);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String title = null;
        List items = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    title = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    break;
                case 1:
                    items = (List) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) ItemListPayload.childSerializers[1].getValue(), items);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ItemListPayload(seen, title, items);
    }
}
