/*
 * Serializes and deserializes the client-role options, a structure with one required int element,
 * audienceLatencyLevel, at index 0. deserialize loops over the element indices the decoder reports
 * and records in a mask whether the element was seen. It then passes the mask and the value to the
 * options' mask constructor. serialize always writes the int.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraRtcClientRoleOptionsSerializer implements GeneratedSerializer {
    public static final AgoraRtcClientRoleOptionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new AgoraRtcClientRoleOptionsSerializer();
        // The single element is declared required by the false flag.
        descriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcClientRoleOptions", AgoraRtcClientRoleOptionsSerializer.INSTANCE, 1);
        ((PluginGeneratedSerialDescriptor) AgoraRtcClientRoleOptionsSerializer.descriptor).addElement("audienceLatencyLevel", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { IntSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AgoraRtcClientRoleOptionsSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int capacity = 1;
        // Set to 1 (assigned, not OR-ed) when index 0 is read. If the input lacks the element it
        // stays 0, and the value passed along is the initial 0.
        int elementIndex = 0;
        int audienceLatencyLevel = 0;
        // Runs until decodeElementIndex returns -1. A key read twice simply overwrites
        // audienceLatencyLevel.
        while (capacity != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                capacity = 0;
            }
            else if (decodeElementIndex != 0) {
                // Any index other than 0 throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
            else {
                audienceLatencyLevel = beginStructure.decodeIntElement(descriptor, 0);
                elementIndex = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new AgoraRtcClientRoleOptions(elementIndex, audienceLatencyLevel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AgoraRtcClientRoleOptionsSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AgoraRtcClientRoleOptions agoraRtcClientRoleOptions = (AgoraRtcClientRoleOptions)o;
        // Null check: throws NullPointerException before the encoder is opened.
        agoraRtcClientRoleOptions.getClass();
        final int audienceLatencyLevel = agoraRtcClientRoleOptions.audienceLatencyLevel;
        final SerialDescriptor descriptor = AgoraRtcClientRoleOptionsSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Written unconditionally, because the descriptor marks this element as required rather
        // than optional.
        beginStructure.encodeIntElement(descriptor, 0, audienceLatencyLevel);
        beginStructure.endStructure(descriptor);
    }
}
