/*
 * Converts AgoraRtsaParams to and from a kotlinx.serialization structure named AgoraRtsa, which
 * has three elements: channel and token as strings, and mediaType through UIntValueSerializer.a.
 * serialize writes the key, value and priority fields in that element order. deserialize reads
 * elements in whatever order the decoder yields them, records each one it sees in a bit mask, and
 * hands the mask and values to the AgoraRtsaParams constructor. INSTANCE is the shared serializer,
 * and every method uses the one descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AgoraRtsaSerializer implements GeneratedSerializer {

    public static final AgoraRtsaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AgoraRtsaSerializer agoraRtsaSerializer = new AgoraRtsaSerializer();
        INSTANCE = agoraRtsaSerializer;
        // The count 3 must match the addElement calls below and the indices 0 to 2 used in
        // serialize, deserialize and childSerializers; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("AgoraRtsa", agoraRtsaSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("channel", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("mediaType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgoraRtsaParams agoraRtsa = (AgoraRtsaParams) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, agoraRtsa.key);
        beginStructure.encodeStringElement(serialDescriptor, 1, agoraRtsa.value);
        // mediaType is wrapped in IntValue for UIntValueSerializer.a on the way out; the decoder keeps the IntValue and
        // passes it straight to the constructor.
        beginStructure.encodeSerializableElement(serialDescriptor, 2, UIntValueSerializer.a, new IntValue(agoraRtsa.priority));
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the element indices: 0 and 1 are strings, and 2 is the IntValue
        // serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, UIntValueSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String channel = null;
        String token = null;
        IntValue mediaType = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                channel = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Bits 1, 2 and 4 record channel, token and mediaType. Input carrying all three
                // gives 7, and input with only token gives 2.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                token = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Indices outside 0 to 2 throw UnknownFieldException.
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The mediaType decoded so far is passed in as the previous value, and a repeated
                // index still sets bit 4.
                mediaType = (IntValue) beginStructure.decodeSerializableElement(serialDescriptor, 2, UIntValueSerializer.a, mediaType);
                i |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AgoraRtsaParams(i, channel, token, mediaType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
