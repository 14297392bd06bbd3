/*
 * Converts the remote video stats class to and from kotlinx.serialization formats as a 16-element
 * structure: fourteen int elements followed by two long ones. One shared instance builds the
 * descriptor once, during static initialisation. serialize writes each field under its descriptor
 * index. deserialize accepts elements in whatever order the decoder reports them, records which
 * ones it saw in a bit mask, and passes that mask along with the values to the stats constructor.
 * childSerializers lists the element serializers in the same index order, so the descriptor, both
 * methods and that array must stay in step.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraRemoteVideoStatsSerializer implements GeneratedSerializer<AgoraRemoteVideoStats> {

    /**
     * Static initialisers run in text order, so INSTANCE already exists when the block below hands
     * it to the descriptor.
     */
    public static final AgoraRemoteVideoStatsSerializer INSTANCE = new AgoraRemoteVideoStatsSerializer();

    static {
        // The element count of 16 must equal the number of addElement calls and the indexes used
        // in serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.agora.rtc.AgoraRemoteVideoStats", INSTANCE, 16);
        // Element indexes follow call order, so uid is index 0 and publishDuration is index 15;
        // the false flag marks every element as not optional.
        generated.addElement("uid", false);
        generated.addElement("delay", false);
        generated.addElement("e2eDelay", false);
        generated.addElement("width", false);
        generated.addElement("height", false);
        generated.addElement("receivedBitrate", false);
        generated.addElement("decoderOutputFrameRate", false);
        generated.addElement("rendererOutputFrameRate", false);
        generated.addElement("frameLossRate", false);
        generated.addElement("packetLossRate", false);
        generated.addElement("rxStreamType", false);
        generated.addElement("totalFrozenTime", false);
        generated.addElement("frozenRate", false);
        generated.addElement("avSyncTimeMs", false);
        generated.addElement("totalActiveTime", false);
        generated.addElement("publishDuration", false);
        // Java lets a static initialiser assign a static final field that is declared later, as
        // long as it is assigned exactly once before class initialisation ends.
        descriptor = generated;
    }

    private static final SerialDescriptor descriptor;


    @Override
    public void serialize(final Encoder encoder, final AgoraRemoteVideoStats value) {
        // Uses the same descriptor the decoder side uses, so element indexes mean the same thing
        // in both directions.
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each index must match the addElement position; swapping two numbers here would write one
        // field's value under another field's name.
        output.encodeIntElement(descriptor, 0, value.uid);
        output.encodeIntElement(descriptor, 1, value.delay);
        output.encodeIntElement(descriptor, 2, value.e2eDelay);
        output.encodeIntElement(descriptor, 3, value.width);
        output.encodeIntElement(descriptor, 4, value.height);
        output.encodeIntElement(descriptor, 5, value.receivedBitrate);
        output.encodeIntElement(descriptor, 6, value.decoderOutputFrameRate);
        output.encodeIntElement(descriptor, 7, value.rendererOutputFrameRate);
        output.encodeIntElement(descriptor, 8, value.frameLossRate);
        output.encodeIntElement(descriptor, 9, value.packetLossRate);
        output.encodeIntElement(descriptor, 10, value.rxStreamType);
        output.encodeIntElement(descriptor, 11, value.totalFrozenTime);
        output.encodeIntElement(descriptor, 12, value.frozenRate);
        output.encodeIntElement(descriptor, 13, value.avSyncTimeMs);
        // Indexes 14 and 15 hold longs, and a format may encode them differently from ints, so
        // they need the long element calls.
        output.encodeLongElement(descriptor, 14, value.totalActiveTime);
        output.encodeLongElement(descriptor, 15, value.publishDuration);
        output.endStructure(descriptor);
    }

    @Override
    public AgoraRemoteVideoStats deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = getDescriptor();
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Zero defaults stand in for any element the input lacks; the bit mask tells the
        // constructor which values were actually read.
        int uid = 0;
        int delay = 0;
        int e2eDelay = 0;
        int width = 0;
        int height = 0;
        int receivedBitrate = 0;
        int decoderOutputFrameRate = 0;
        int rendererOutputFrameRate = 0;
        int frameLossRate = 0;
        int packetLossRate = 0;
        int rxStreamType = 0;
        int totalFrozenTime = 0;
        int frozenRate = 0;
        int avSyncTimeMs = 0;
        long totalActiveTime = 0;
        long publishDuration = 0;
        // Holds the last index from the decoder so the default branch can report it.
        int index = 0;
        // Bit i is set once element i has been decoded; for example, input containing only uid and
        // width gives 1 | 1 << 3 = 9.
        int bitMask = 0;
        boolean readNext = true;
        while (readNext) {
            // decodeElementIndex returns the next element's descriptor index, or -1 once the
            // structure is exhausted. If an element repeats, the later value overwrites the
            // earlier one, and its bit is already set.
            switch (index = input.decodeElementIndex(descriptor)) {
                case 0: {
                    uid = input.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    delay = input.decodeIntElement(descriptor, 1);
                    bitMask |= 1 << 1;
                    break;
                }
                case 2: {
                    e2eDelay = input.decodeIntElement(descriptor, 2);
                    bitMask |= 1 << 2;
                    break;
                }
                case 3: {
                    width = input.decodeIntElement(descriptor, 3);
                    bitMask |= 1 << 3;
                    break;
                }
                case 4: {
                    height = input.decodeIntElement(descriptor, 4);
                    bitMask |= 1 << 4;
                    break;
                }
                case 5: {
                    receivedBitrate = input.decodeIntElement(descriptor, 5);
                    bitMask |= 1 << 5;
                    break;
                }
                case 6: {
                    decoderOutputFrameRate = input.decodeIntElement(descriptor, 6);
                    bitMask |= 1 << 6;
                    break;
                }
                case 7: {
                    rendererOutputFrameRate = input.decodeIntElement(descriptor, 7);
                    bitMask |= 1 << 7;
                    break;
                }
                case 8: {
                    frameLossRate = input.decodeIntElement(descriptor, 8);
                    bitMask |= 1 << 8;
                    break;
                }
                case 9: {
                    packetLossRate = input.decodeIntElement(descriptor, 9);
                    bitMask |= 1 << 9;
                    break;
                }
                case 10: {
                    rxStreamType = input.decodeIntElement(descriptor, 10);
                    bitMask |= 1 << 10;
                    break;
                }
                case 11: {
                    totalFrozenTime = input.decodeIntElement(descriptor, 11);
                    bitMask |= 1 << 11;
                    break;
                }
                case 12: {
                    frozenRate = input.decodeIntElement(descriptor, 12);
                    bitMask |= 1 << 12;
                    break;
                }
                case 13: {
                    avSyncTimeMs = input.decodeIntElement(descriptor, 13);
                    bitMask |= 1 << 13;
                    break;
                }
                case 14: {
                    totalActiveTime = input.decodeLongElement(descriptor, 14);
                    bitMask |= 1 << 14;
                    break;
                }
                case 15: {
                    publishDuration = input.decodeLongElement(descriptor, 15);
                    bitMask |= 1 << 15;
                    break;
                }
                case -1: {
                    readNext = false;
                    break;
                }
                default:
                    // Any index outside 0..15 and not -1 aborts decoding before the constructor is
                    // reached.
                    throw new UnknownFieldException(index);
            }
        }
        // Called only after the loop has seen the end marker, which closes the structure as the
        // decoder expects.
        input.endStructure(descriptor);
        return new AgoraRemoteVideoStats(
                bitMask, uid, delay, e2eDelay, width, height, receivedBitrate, decoderOutputFrameRate,
                rendererOutputFrameRate, frameLossRate, packetLossRate, rxStreamType, totalFrozenTime, frozenRate,
                avSyncTimeMs, totalActiveTime, publishDuration);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The positions must mirror the descriptor: indexes 0 to 13 are ints and 14 and 15 are
        // longs.
        final KSerializer<?>[] kSerializers = new KSerializer[16];
        for (int i = 0; i < 14; i++) {
            kSerializers[i] = IntSerializer.INSTANCE;
        }
        kSerializers[14] = LongSerializer.INSTANCE;
        kSerializers[15] = LongSerializer.INSTANCE;
        return kSerializers;
    }
}
