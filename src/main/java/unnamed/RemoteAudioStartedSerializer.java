/*
 * A kotlinx serializer for RemoteAudioStartedEvent with two required elements: eventType at index
 * 0 and channelId at index 1. The static block creates the single INSTANCE and its descriptor,
 * which every method shares. deserialize accepts elements in any order the decoder yields them and
 * returns an event built with a presence mask. serialize delegates the shared part to
 * ChannelEvent.writeSelf and then writes channelId itself.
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

public final class RemoteAudioStartedSerializer implements ChildrenSerializer {
    public static final RemoteAudioStartedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RemoteAudioStartedSerializer serializer = new RemoteAudioStartedSerializer();
        INSTANCE = serializer;
        // The element count 2 must match the two addElement calls. The false argument marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventRemoteAudioStarted", serializer, 2);
        generated.addElement("eventType", false);
        generated.addElement("channelId", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the element indices: the event-type serializer for index 0 and
        // the string serializer for index 1.
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        RtcEventType eventType = null;
        // Indices are read until -1. Bit 1 marks eventType and bit 2 marks channelId, so both
        // present gives 3, and RemoteAudioStartedEvent receives that mask.
        boolean running = true;
        int bitMask = 0;
        String channelId = null;
        SerialDescriptor descriptor = RemoteAudioStartedSerializer.descriptor;
        CompositeDecoder decoded = decoder.beginStructure(descriptor);
        while (running) {
            int index = decoded.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The current eventType is passed as the previous value. If index 0 arrives
                    // twice, the later decode replaces the earlier one.
                    eventType = (RtcEventType) decoded.decodeSerializableElement(descriptor, 0, RtcEventType.Serializer, eventType);
                    bitMask |= 1;
                    break;
                case 1:
                    channelId = decoded.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                default:
                    // An unknown index throws UnknownFieldException. This path never builds an
                    // object.
                    throw new UnknownFieldException(index);
            }
        }
        decoded.endStructure(descriptor);
        // A missing element stays null and its bit stays clear. For example, input with only
        // channelId gives mask 2 and a null eventType.
        return new RemoteAudioStartedEvent(bitMask, eventType, channelId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteAudioStartedEvent event = (RemoteAudioStartedEvent) value;
        // getClass() acts as a null check, so a null value throws before the structure is begun.
        event.getClass();
        SerialDescriptor descriptor = RemoteAudioStartedSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        ChannelEvent.writeSelf(event, composite, descriptor);
        composite.encodeStringElement(descriptor, 1, event.c);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
