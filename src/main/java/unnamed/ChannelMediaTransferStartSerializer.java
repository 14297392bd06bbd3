/*
 * Converts a ChannelConnectionEventMediaTransferStart to and from kotlinx.serialization's
 * structured form with a two-element descriptor: eventType at index 0 and channelId at index 1,
 * both required. Encoding lets the parent event class write index 0 and then writes the channel
 * id. Decoding reads elements in any order, records which it saw in a bit mask, and hands values
 * and mask to the event's constructor.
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
import kotlinx.serialization.UnknownFieldException;

public final class ChannelMediaTransferStartSerializer implements ChildrenSerializer {

    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it as owner.
     */
    public static final ChannelMediaTransferStartSerializer INSTANCE = new ChannelMediaTransferStartSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelConnectionEventMediaTransferStart value = (ChannelConnectionEventMediaTransferStart) obj;
        value.getClass();
        SerialDescriptor descriptor = ChannelMediaTransferStartSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // The parent class writes the event type at index 0.
        ChannelEvent.writeSelf(value, output, descriptor);
        output.encodeStringElement(descriptor, 1, value.channelId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: the event type serializer for 0, the string
        // serializer for 1.
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChannelMediaTransferStartSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String str = null;
        boolean reading = true;
        RtcEventType rtcEventType = null;
        int mask = 0;
        // Index -1 ends the loop; eventType sets bit 1 and channelId bit 2, so both present gives
        // mask 3, and a repeated element overwrites the earlier value.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                rtcEventType = (RtcEventType) input.decodeSerializableElement(descriptor, 0, RtcEventType.Serializer, rtcEventType);
                mask |= 1;
            } else if (index == 1) {
                str = input.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else {
                // An index beyond 1 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ChannelConnectionEventMediaTransferStart(mask, rtcEventType, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventMediaTransferStart", INSTANCE, 2);
        serialDescriptor.addElement("eventType", false);
        serialDescriptor.addElement("channelId", false);
        descriptor = serialDescriptor;
    }
}
