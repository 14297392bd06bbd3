/*
 * Serializes and deserializes BabyCameraBinding with kotlinx.serialization as four required
 * elements: username, babyId and serialNumber as strings at indexes 0 to 2, and createdAt as a
 * long at index 3. The static descriptor fixes those indexes, serialize writes them in index
 * order, and childSerializers lists the element serializers in the same order. deserialize accepts
 * the elements in any order, records which ones arrived in a bit mask, and hands that mask to the
 * BabyCameraBinding constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BabyCameraBindingSerializer implements ChildrenSerializer {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers run in
     * textual order, so the descriptor below receives a non-null serializer reference.
     */
    public static final BabyCameraBindingSerializer INSTANCE = new BabyCameraBindingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor du = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.babies.BabyCameraBinding", INSTANCE, 4);
        // The false flag marks each element as not optional.
        du.addElement("username", false);
        du.addElement("babyId", false);
        du.addElement("serialNumber", false);
        du.addElement("createdAt", false);
        descriptor = du;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BabyCameraBinding binding = (BabyCameraBinding) obj;
        SerialDescriptor serialDesc = descriptor;
        // Every element write happens between beginStructure and the endStructure call at the end.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, binding.username);
        output.encodeStringElement(serialDesc, 1, binding.babyId);
        output.encodeStringElement(serialDesc, 2, binding.serialNumber);
        output.encodeLongElement(serialDesc, 3, binding.createdAt);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i must hold the serializer for descriptor index i: three strings, then the long at
        // index 3.
        KSerializer[] kSerializers = new KSerializer[4];
        StringSerializer strSer = StringSerializer.INSTANCE;
        kSerializers[0] = strSer;
        kSerializers[1] = strSer;
        kSerializers[2] = strSer;
        kSerializers[3] = LongSerializer.INSTANCE;
        return kSerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit i records element i: reading all four gives 1|2|4|8 = 15, while input with only
        // username and createdAt gives 1|8 = 9; fields never read keep null or 0.
        int seen = 0;
        String username = null;
        String babyId = null;
        String serialNumber = null;
        long createdAt = 0L;
        boolean reading = true;

        while (reading) {
            // -1 is the decoder's signal that no elements remain; any index other than 0 to 3
            // raises UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }

                            createdAt = input.decodeLongElement(desc, 3);
                            seen |= 8;
                        } else {
                            serialNumber = input.decodeStringElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        babyId = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    username = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        // Argument order differs from the descriptor: createdAt comes first and the mask last.
        return new BabyCameraBinding(createdAt, username, babyId, serialNumber, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
