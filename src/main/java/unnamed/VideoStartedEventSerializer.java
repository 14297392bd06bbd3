package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer of VideoStartedEvent (serial name com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventRemoteVideoStarted): 4 elements, read and written in element order.
 */
public final class VideoStartedEventSerializer implements GeneratedSerializer {
    public static final VideoStartedEventSerializer INSTANCE = new VideoStartedEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventRemoteVideoStarted", INSTANCE, 4);
        desc.addElement("eventType", false);
        desc.addElement("channelId", false);
        desc.addElement("streamIndex", false);
        desc.addElement("sequence", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VideoStartedEvent value = (VideoStartedEvent) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, RtcEventType.Serializer, value.type);
        output.encodeStringElement(descriptor, 1, value.channelId);
        output.encodeIntElement(descriptor, 2, value.streamIndex);
        output.encodeIntElement(descriptor, 3, value.sequence);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        RtcEventType v_eventType = null;
        String v_channelId = null;
        int v_streamIndex = 0;
        int v_sequence = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_eventType = (RtcEventType) input.decodeSerializableElement(descriptor, 0, RtcEventType.Serializer, v_eventType);
                    seen |= 1;
                    break;
                case 1:
                    v_channelId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_streamIndex = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    v_sequence = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new VideoStartedEvent(seen, v_eventType, v_channelId, v_streamIndex, v_sequence);
    }
}
