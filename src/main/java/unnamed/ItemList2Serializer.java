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

/**
 * Serializer for ItemList2: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 1). Every element is written, nulls too.
 */
public final class ItemList2Serializer implements GeneratedSerializer {
    public static final ItemList2Serializer INSTANCE = new ItemList2Serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ItemList2", INSTANCE, 1);
        d.addElement("items", false);
        descriptor = d;
    }

    private ItemList2Serializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable((KSerializer) ItemList2.childSerializers[0].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ItemList2 self = (ItemList2) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) ItemList2.childSerializers[0].getValue()), self.items);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        List items = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    items = (List) input.decodeNullableSerializableElement(descriptor, 0, BuiltinSerializersKt.getNullable((KSerializer) ItemList2.childSerializers[0].getValue()), items);
                    seenMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ItemList2(seenMask, items);
    }
}
