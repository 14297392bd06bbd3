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
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Serializer of FlaggedItemList (serial name unnamed.FlaggedItemList): 3 elements, read and written in element order.
 */
public final class FlaggedItemListSerializer implements GeneratedSerializer {
    public static final FlaggedItemListSerializer INSTANCE = new FlaggedItemListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.FlaggedItemList", INSTANCE, 3);
        desc.addElement("primaryFlag", false);
        desc.addElement("secondaryFlag", false);
        desc.addElement("items", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), (KSerializer) FlaggedItemList.$childSerializers[2].getValue()};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FlaggedItemList value = (FlaggedItemList) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, value.primaryFlag);
        output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, value.secondaryFlag);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) FlaggedItemList.$childSerializers[2].getValue(), value.items);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        Boolean v_primaryFlag = null;
        Boolean v_secondaryFlag = null;
        List v_items = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_primaryFlag = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, v_primaryFlag);
                    seen |= 1;
                    break;
                case 1:
                    v_secondaryFlag = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, v_secondaryFlag);
                    seen |= 2;
                    break;
                case 2:
                    v_items = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) FlaggedItemList.$childSerializers[2].getValue(), v_items);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new FlaggedItemList(seen, v_primaryFlag, v_secondaryFlag, v_items);
    }
}
