package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the audio statistics a ChannelConnectionEventAudioStats event carries
 * (RemoteAudioStatsSnapshot): one required element per field, in constructor order.
 */
public final class AudioStatsDataSerializer implements GeneratedSerializer {
    public static final AudioStatsDataSerializer INSTANCE = new AudioStatsDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("RemoteAudioStatsSnapshot", INSTANCE, 15);
        d.addElement("uid", false);
        d.addElement("quality", false);
        d.addElement("networkTransportDelay", false);
        d.addElement("jitterBufferDelay", false);
        d.addElement("audioLossRate", false);
        d.addElement("numChannels", false);
        d.addElement("receivedSampleRate", false);
        d.addElement("receivedBitrate", false);
        d.addElement("totalFrozenTime", false);
        d.addElement("frozenRate", false);
        d.addElement("mosValue", false);
        d.addElement("totalActiveTime", false);
        d.addElement("publishDuration", false);
        d.addElement("qoeQuality", false);
        d.addElement("qualityChangedReason", false);
        descriptor = d;
    }

    private AudioStatsDataSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RemoteAudioStatsSnapshot self = (RemoteAudioStatsSnapshot) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.uid);
        output.encodeIntElement(descriptor, 1, self.quality);
        output.encodeIntElement(descriptor, 2, self.networkTransportDelay);
        output.encodeIntElement(descriptor, 3, self.jitterBufferDelay);
        output.encodeIntElement(descriptor, 4, self.audioLossRate);
        output.encodeIntElement(descriptor, 5, self.numChannels);
        output.encodeIntElement(descriptor, 6, self.receivedSampleRate);
        output.encodeIntElement(descriptor, 7, self.receivedBitrate);
        output.encodeIntElement(descriptor, 8, self.totalFrozenTime);
        output.encodeIntElement(descriptor, 9, self.frozenRate);
        output.encodeIntElement(descriptor, 10, self.mosValue);
        output.encodeLongElement(descriptor, 11, self.totalActiveTime);
        output.encodeLongElement(descriptor, 12, self.publishDuration);
        output.encodeIntElement(descriptor, 13, self.qoeQuality);
        output.encodeIntElement(descriptor, 14, self.qualityChangedReason);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int uid = 0;
        int quality = 0;
        int networkTransportDelay = 0;
        int jitterBufferDelay = 0;
        int audioLossRate = 0;
        int numChannels = 0;
        int receivedSampleRate = 0;
        int receivedBitrate = 0;
        int totalFrozenTime = 0;
        int frozenRate = 0;
        int mosValue = 0;
        long totalActiveTime = 0L;
        long publishDuration = 0L;
        int qoeQuality = 0;
        int qualityChangedReason = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    uid = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    quality = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    networkTransportDelay = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    jitterBufferDelay = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    audioLossRate = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    numChannels = input.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    receivedSampleRate = input.decodeIntElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    receivedBitrate = input.decodeIntElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    totalFrozenTime = input.decodeIntElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    frozenRate = input.decodeIntElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    mosValue = input.decodeIntElement(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    totalActiveTime = input.decodeLongElement(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    publishDuration = input.decodeLongElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    qoeQuality = input.decodeIntElement(descriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    qualityChangedReason = input.decodeIntElement(descriptor, 14);
                    seen |= 16384;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Every element is required: a missing one throws MissingFieldException.
        if (seen != 32767) {
            DescriptorUtils.throwMissingFields(seen, 32767, descriptor);
        }
        return new RemoteAudioStatsSnapshot(uid, quality, networkTransportDelay, jitterBufferDelay, audioLossRate, numChannels, receivedSampleRate, receivedBitrate, totalFrozenTime, frozenRate, mosValue, totalActiveTime, publishDuration, qoeQuality, qualityChangedReason);
    }
}
