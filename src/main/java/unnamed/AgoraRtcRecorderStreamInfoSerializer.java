/*
 * Converts recorder stream info objects to and from a kotlinx.serialization structure of three
 * elements: a channelId string, a uid int and a streamType int. The static descriptor fixes the
 * element order 0..2, and serialize, deserialize and childSerializers all rely on those same
 * indexes, so they must change together. Writing skips streamType when it equals the RTC stream
 * type code. Reading accepts elements in any order and passes a presence bit mask with the values
 * to the object's constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AgoraRtcRecorderStreamInfoSerializer implements ChildrenSerializer {
    public static final AgoraRtcRecorderStreamInfoSerializer INSTANCE = new AgoraRtcRecorderStreamInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count. The false/true flags mark channelId and uid as
        // required and streamType as optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcRecorderStreamInfo", INSTANCE, 3);
        generated.addElement("channelId", false);
        generated.addElement("uid", false);
        generated.addElement("streamType", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AgoraRtcRecorderStreamInfo info = (AgoraRtcRecorderStreamInfo) obj;
        // getClass() throws NullPointerException on a null value before any output is written.
        info.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String str = info.channelId;
        int i = info.streamType;
        composite.encodeStringElement(serialDescriptor, 0, str);
        composite.encodeIntElement(serialDescriptor, 1, info.uid);
        // streamType is written only when it differs from the RTC default or defaults are forced.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || i != AgoraRecorderStreamType.AgoraRecorderStreamTypeRtc.getCode()) {
            composite.encodeIntElement(serialDescriptor, 2, i);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor: index 0 is a string, and indexes 1 and 2 are ints.
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        AgoraRtcRecorderStreamInfo info;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String channelId = null;
        boolean reading = true;
        int uid = 0;
        int streamType = 0;
        // Bit 1 marks channelId, bit 2 uid and bit 4 streamType, so input with only channelId and
        // uid yields mask 3. Elements that are never read stay null or 0.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 means no elements remain and ends the loop. A repeated element overwrites the
            // earlier value and sets the same bit again.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0..2 throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        streamType = composite.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        uid = composite.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    channelId = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        info = new AgoraRtcRecorderStreamInfo(mask, uid, streamType, channelId);
        return info;
    }
}
