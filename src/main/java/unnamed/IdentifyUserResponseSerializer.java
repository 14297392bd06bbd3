/*
 * Encodes and decodes IdentifyUserResponse as a structure with one element, the long expireAt.
 * serialize writes element 0 between beginStructure and endStructure. deserialize reads element
 * indexes until -1 (CompositeDecoder.DECODE_DONE) and notes in a bitmask which elements it saw. It
 * then passes that mask and the value to the IdentifyUserResponse constructor. INSTANCE and the
 * shared descriptor are built once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class IdentifyUserResponseSerializer implements GeneratedSerializer {
    public static final IdentifyUserResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IdentifyUserResponse response = (IdentifyUserResponse) value;
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Element index 0 must match the position of expireAt in the descriptor.
        composite.encodeLongElement(serialDescriptor, 0, response.expireAt);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit 0 marks that expireAt was read. If the input lacks it, the mask stays 0 and expireAt
        // stays 0L.
        int seenFields = 0;
        long expireAt = 0L;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any other index throws UnknownFieldException, and the structure is not ended.
                    throw new UnknownFieldException(index);
                } else {
                    // If index 0 appears twice, the later value wins and the bit is simply set
                    // again.
                    seenFields |= 1;
                    expireAt = composite.decodeLongElement(serialDescriptor, 0);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new IdentifyUserResponse(seenFields, expireAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        IdentifyUserResponseSerializer serializer = new IdentifyUserResponseSerializer();
        INSTANCE = serializer;
        // The last argument, 1, is the element count; it must equal the number of addElement calls
        // that follow.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.IdentifyUserResponse", serializer, 1);
        // false marks expireAt as not optional in the descriptor.
        generated.addElement("expireAt", false);
        descriptor = generated;
    }
}
