/*
 * Converts ReasoningObject to and from a three-element structure of track, username and
 * reasoningId. Both directions use the descriptor built at class load, and its element indices 0
 * to 2 match those in childSerializers, deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ReasoningObjectSerializer implements ChildrenSerializer {
    public static final ReasoningObjectSerializer INSTANCE = new ReasoningObjectSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Track and username may be null; reasoningId may not.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TrackIdSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The same descriptor must be passed to beginStructure, to every element call and to
        // endStructure.
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        int i = 0;
        String track = null;
        String username = null;
        String reasoningId = null;
        boolean decoding = true;
        // Reads elements in whatever order the decoder yields them until it returns -1. Each
        // element seen sets a bit in i (1 track, 2 username, 4 reasoningId), and the mask goes to
        // ReasoningObject along with the values.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                track = (String) beginStructure.decodeNullableSerializableElement(desc, 0, TrackIdSerializer.INSTANCE, track);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                username = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, username);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                i |= 4;
                reasoningId = beginStructure.decodeStringElement(desc, 2);
            } else {
                // Any index beyond 2 is rejected.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        return new ReasoningObject(track, i, username, reasoningId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReasoningObject value = (ReasoningObject) obj;
        String username = value.username;
        String track = value.track;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // A null track or username is left out unless the encoder asks for defaults to be written.
        // For example, a null track with a set username gives only username and reasoningId.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || track != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, TrackIdSerializer.INSTANCE, track);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || username != null) {
            beginStructure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, username);
        }
        // reasoningId is always written, matching its required flag in the descriptor.
        beginStructure.encodeStringElement(desc, 2, value.reasoningId);
        beginStructure.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.ReasoningObject", INSTANCE, 3);
        // The true flags mark track and username as optional so input may omit them, while
        // reasoningId is required.
        serialDescriptor.addElement("track", true);
        serialDescriptor.addElement("username", true);
        serialDescriptor.addElement("reasoningId", false);
        descriptor = serialDescriptor;
    }
}
