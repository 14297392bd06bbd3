/*
 * Encodes and decodes ChannelConnectionEvent as a three-element structure: eventType at index 0,
 * channelId at 1 and data at 2. serialize hands the base part to ChannelEventEncoding and then
 * writes the channel id and data itself. deserialize accepts elements in whatever order the
 * decoder yields them. Both rely on the one descriptor built in the static block.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 通道连接事件的序列化器
 *
 */
public final class ChannelConnectionEventSerializer implements GeneratedSerializer {
    public static final ChannelConnectionEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder $encoder, Object value) {
        ChannelConnectionEvent input = (ChannelConnectionEvent)value;
        SerialDescriptor fd = ChannelConnectionEventSerializer.descriptor;
        CompositeEncoder sd = $encoder.beginStructure(fd);
        // Index 0 is left to ChannelEventEncoding.writeBase; this method writes only indexes 1 and
        // 2 itself.
        ChannelEventEncoding.writeBase(input, sd, fd);
        sd.encodeStringElement(fd, 1, input.channelId);
        sd.encodeSerializableElement(fd, 2, r09.a, input.data);
        sd.endStructure(fd);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indexes: 0 eventType, 1 channelId, 2 data.
        return new KSerializer[]{ChannelEventType.Serializer, StringSerializer.INSTANCE, r09.a};
    }

    @Override
    public final Object deserialize(Decoder $decoder) {
        SerialDescriptor sd = ChannelConnectionEventSerializer.descriptor;
        // Bit mask of the elements read: 1 for eventType, 2 for channelId, 4 for data. Reading all
        // three gives 7, and reading only channelId gives 2 with the other two left null; the mask
        // goes to the constructor along with the values.
        int bits_seen = 0;
        CompositeDecoder cd = $decoder.beginStructure(sd);
        ChannelEventType eventType = null;
        String channelId = null;
        t09 data = null;
        boolean reading = true;
        while (reading) {
            int index = cd.decodeElementIndex(sd);
            switch (index) {
                // -1 is the decoder's end-of-structure value (CompositeDecoder.DECODE_DONE).
                case -1:
                    reading = false;
                    break;
                case 0: {
                    // The earlier value is passed as the old value, so a repeated index is handed
                    // to the decoder together with what was read before.
                    eventType = (ChannelEventType) cd.decodeSerializableElement(sd, 0, ChannelEventType.Serializer, eventType);
                    bits_seen |= 1;
                    break;
                }
                case 1: {
                    channelId = cd.decodeStringElement(sd, 1);
                    bits_seen |= 2;
                    break;
                }
                case 2: {
                    data = (t09) cd.decodeSerializableElement(sd, 2, r09.a, data);
                    bits_seen |= 4;
                    break;
                }
                // Any index above 2 fails decoding instead of being skipped.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        cd.endStructure(sd);
        return new ChannelConnectionEvent(bits_seen, eventType, channelId, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ChannelConnectionEventSerializer instance = new ChannelConnectionEventSerializer();
        INSTANCE = instance;
        // The element count of 3 must equal the number of addElement calls below; each element is
        // added as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventStreamTimeMonitor", instance, 3);
        serialDescriptor.addElement("eventType", false);
        serialDescriptor.addElement("channelId", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }
}
