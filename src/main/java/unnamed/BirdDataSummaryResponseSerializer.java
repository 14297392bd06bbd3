/*
 * Serializes and deserializes IdList as a kotlinx structure with two required elements, an int
 * total and a list of birds. The descriptor is built once in the static block and shared by
 * serialize, deserialize and getDescriptor. The list's serializer is resolved lazily from
 * IdList.childSerializers. Deserializing reads elements in the order the decoder gives them,
 * records in a bit mask which ones arrived, and passes that mask to the IdList constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BirdDataSummaryResponseSerializer implements ChildrenSerializer {
    public static final BirdDataSummaryResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BirdDataSummaryResponseSerializer serializer = new BirdDataSummaryResponseSerializer();
        INSTANCE = serializer;
        // The serial name, the element names and their order fix the wire format: total sits at
        // index 0 and birds at index 1. Both elements are marked non-optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataSummaryResponse", serializer, 2);
        generatedDescriptor.addElement("total", false);
        generatedDescriptor.addElement("birds", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IdList idList = (IdList) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = IdList.childSerializers;
        composite.encodeIntElement(serialDescriptor, 0, idList.count);
        // The list serializer comes lazily from slot 1 of IdList.childSerializers, the same slot that
        // childSerializers and deserialize use.
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), idList.items);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = IdList.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = IdList.childSerializers;
        boolean reading = true;
        List list = null;
        int total = 0;
        int seen = 0;
        while (reading) {
            // The decoder returns -1 when the structure has no more elements, which ends the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                total = composite.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than 0 or 1 is rejected, not skipped.
                throw new UnknownFieldException(index);
            } else {
                // The list read so far is passed in as the old value, so a repeated birds element
                // reaches the decoder together with what came before.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), list);
                seen |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // In seen, bit 1 marks total and bit 2 marks birds: 3 means both arrived, and 1 means only
        // total did. A missing element leaves total at 0 or the list null.
        return new IdList(seen, total, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
