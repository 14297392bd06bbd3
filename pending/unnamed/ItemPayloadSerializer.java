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
 * Serializer for ItemPayload: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 4). Every element is written, nulls too.
 */
public final class ItemPayloadSerializer implements GeneratedSerializer {
    public static final ItemPayloadSerializer INSTANCE = new ItemPayloadSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ItemPayload", INSTANCE, 3);
        d.addElement("count", true);
        d.addElement("label", true);
        d.addElement("items", false);
        descriptor = d;
    }

    private ItemPayloadSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer) ItemPayload.childSerializers[2].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ItemPayload self = (ItemPayload) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), self.count);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.label);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) ItemPayload.childSerializers[2].getValue()), self.items);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        Integer count = null;
        String label = null;
        List items = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    count = (Integer) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), count);
                    seenMask |= 1;
                    break;
                case 1:
                    label = (String) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), label);
                    seenMask |= 2;
                    break;
                case 2:
                    items = (List) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) ItemPayload.childSerializers[2].getValue()), items);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ItemPayload(seenMask, count, label, items);
    }
}
