/*
 * kotlinx.serialization serializer that maps a RemoteAudioStatsEvent to a three-element structure
 * (eventType, channelId and data) and back. Every method shares one descriptor built in the static
 * block. The index of each element there must match the index used in childSerializers,
 * deserialize and serialize. Decoding accepts the elements in whatever order the input gives them
 * and records which were seen in a bitmask that goes to the event's constructor.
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

public final class ChannelConnectionEventAudioStatsSerializer implements GeneratedSerializer {
    public static final ChannelConnectionEventAudioStatsSerializer INSTANCE = new ChannelConnectionEventAudioStatsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element index order: 0 is the event type, 1 the channel id string and 2 the
        // audio stats.
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE, AudioStatsDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ChannelConnectionEventAudioStatsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int decoding = 1;
        // Value 1 marks element 0, 2 marks element 1 and 4 marks element 2. Input with all three
        // gives 7; input without data gives 3.
        int flags = 0;
        RtcEventType rtcEvent = null;
        String channelId = null;
        RemoteAudioStatsSnapshot data = null;
        while (decoding != 0) {
            // -1 means the input holds no more elements and ends the loop.
            int decoderDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decoderDecodeElementIndex) {
                case -1: {
                    decoding = 0;
                    break;
                }
                case 0: {
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier result at hand.
                    rtcEvent = (RtcEventType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, RtcEventType.Serializer, rtcEvent);
                    flags |= 1;
                    break;
                }
                case 1: {
                    channelId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    flags |= 2;
                    break;
                }
                case 2: {
                    data = (RemoteAudioStatsSnapshot) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, AudioStatsDataSerializer.INSTANCE, data);
                    flags |= 4;
                    break;
                }
                default: {
                    // An unknown index throws UnknownFieldException without endStructure.
                    throw new UnknownFieldException(decoderDecodeElementIndex);
                }
            }
        }
        // Reached only through the -1 case, after every element present in the input has been
        // read.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements absent from the input are passed as null, with their bit clear in flags.
        return new RemoteAudioStatsEvent(flags, rtcEvent, channelId, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChannelConnectionEventAudioStatsSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteAudioStatsEvent stats = (RemoteAudioStatsEvent) value;
        // A null value fails here with NullPointerException, before beginStructure is called.
        stats.getClass();
        SerialDescriptor serialDescriptor = ChannelConnectionEventAudioStatsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // element 0 (eventType) is written by the shared event writer
        ChannelEvent.writeSelf(stats, compositeEncoder, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, stats.channelId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, AudioStatsDataSerializer.INSTANCE, stats.stats);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor v0 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventAudioStats", ChannelConnectionEventAudioStatsSerializer.INSTANCE, 3);
        // false marks each of the three elements as required; none is optional.
        v0.addElement("eventType", false);
        v0.addElement("channelId", false);
        v0.addElement("data", false);
        descriptor = v0;
    }
}
