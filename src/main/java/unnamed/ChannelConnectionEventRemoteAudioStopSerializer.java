/*
 * kotlinx serializer for ChannelConnectionEventRemoteAudioStop with two required elements:
 * eventType at index 0, which comes from RtcEventBase, and channelId at index 1. serialize lets
 * the base class write its own part first and then adds channelId. deserialize loops over element
 * indices until -1, ORs in one bit for each element seen, and passes the mask and both values to
 * the class constructor.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ChannelConnectionEventRemoteAudioStopSerializer implements GeneratedSerializer {
    public static final ChannelConnectionEventRemoteAudioStopSerializer INSTANCE = new ChannelConnectionEventRemoteAudioStopSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelConnectionEventRemoteAudioStop channelConnectionEventRemoteAudioStop = (ChannelConnectionEventRemoteAudioStop) obj;
        SerialDescriptor descriptor = ChannelConnectionEventRemoteAudioStopSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Index 0 is not written here; the base class's write$Self is left to encode its own
        // fields before channelId is added.
        RtcEventBase.write$Self(channelConnectionEventRemoteAudioStop, composite, descriptor);
        composite.encodeStringElement(descriptor, 1, channelConnectionEventRemoteAudioStop.channelId);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the descriptor indices: the RtcEventType serializer for 0 and the string
        // serializer for 1.
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChannelConnectionEventRemoteAudioStopSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        RtcEventType rtcEventType = null;
        String str = null;
        boolean done = true;
        int bits = 0;
        while (done) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // The earlier rtcEventType is passed as the previous value, which the decoder may
                // use if index 0 appears again.
                rtcEventType = (RtcEventType) composite.decodeSerializableElement(descriptor, 0, RtcEventType.Serializer, rtcEventType);
                // Bit 1 marks eventType and bit 2 marks channelId, so reading both gives bits 3.
                bits |= 1;
            } else if (index != 1) {
                // Only indices 0 and 1 are declared, so any other index fails.
                throw new UnknownFieldException(index);
            } else {
                str = composite.decodeStringElement(descriptor, 1);
                bits |= 2;
            }
        }
        composite.endStructure(descriptor);
        // A missing element leaves its bit clear and its variable null. For example, input with
        // only channelId gives bits 2 and a null rtcEventType.
        return new ChannelConnectionEventRemoteAudioStop(bits, rtcEventType, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Both elements are added with optional set to false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventRemoteAudioStop", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("eventType", false);
        pluginGeneratedSerialDescriptor.addElement("channelId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
