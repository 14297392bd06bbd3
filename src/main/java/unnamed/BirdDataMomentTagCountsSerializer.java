/*
 * Serializes BirdDataMomentTagCounts as one required list element, tagCountList, using the list
 * serializer held lazily at index 0 of the class's childSerializers array. serialize always writes
 * the element. deserialize reads until the decoder reports -1, then passes a presence mask and the
 * list to the constructor, so a missing element leaves the list null and the mask 0.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class BirdDataMomentTagCountsSerializer implements ChildrenSerializer {

    public static final BirdDataMomentTagCountsSerializer INSTANCE = new BirdDataMomentTagCountsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object o) {
        BirdDataMomentTagCounts value = (BirdDataMomentTagCounts) o;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // serialize, childSerializers and deserialize all resolve the same lazy entry, so element
        // 0 is always written and read with one serializer.
        output.encodeSerializableElement(descriptor2, 0, (KSerializer) BirdDataMomentTagCounts.childSerializers[0].getValue(), value.tagCountList);
        output.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {
            (KSerializer) BirdDataMomentTagCounts.childSerializers[0].getValue()
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = BirdDataMomentTagCounts.childSerializers;
        int bitMask = 0;
        // Stays null if the input has no element 0.
        List tagCountList = null;
        boolean continueDecoding = true;
        while (continueDecoding) {
            int i = input.decodeElementIndex(descriptor2);
            switch (i) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    tagCountList = (List) input.decodeSerializableElement(descriptor2, 0, (KSerializer) $childSerializers[0].getValue(), tagCountList);
                    // Element 0 is the only element, so the mask is 1 once it has been seen and 0
                    // otherwise.
                    bitMask = 0 | 1;
                    break;
                default:
                    // Any index other than 0 and -1 throws UnknownFieldException.
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor2);
        return new BirdDataMomentTagCounts(bitMask, tagCountList);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.bird.data.BirdDataMomentTagCounts", INSTANCE, 1);
        // The false flag marks tagCountList as not optional in the descriptor.
        serialDescriptor.addElement("tagCountList", false);
        descriptor = serialDescriptor;
    }
}
