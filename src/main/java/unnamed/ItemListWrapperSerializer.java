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

/**
 * Serializer for ItemListWrapper: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 3). Every element is written, nulls too.
 */
public final class ItemListWrapperSerializer implements GeneratedSerializer {
    public static final ItemListWrapperSerializer INSTANCE = new ItemListWrapperSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ItemListWrapper", INSTANCE, 2);
        d.addElement("count", false);
        d.addElement("items", false);
        descriptor = d;
    }

    private ItemListWrapperSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) ItemListWrapper.childSerializers[1].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ItemListWrapper self = (ItemListWrapper) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.count);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) ItemListWrapper.childSerializers[1].getValue()), self.items);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        int count = 0;
        List items = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    count = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    items = (List) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable((KSerializer) ItemListWrapper.childSerializers[1].getValue()), items);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ItemListWrapper(seenMask, count, items);
    }
}
