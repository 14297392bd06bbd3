/*
 * Serializer for a stop-playback command with four required elements: timeStamp as a long, then
 * connectionID, requestID and action as strings. serialize writes them by index into one
 * structure. deserialize accepts elements in whatever order the decoder reports them, records each
 * seen index in a bitmask, and passes the values and that mask to the command's constructor.
 * childSerializers lists the element serializers under the same indices.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class StopPlaySdVideoCmdSerializer implements ChildrenSerializer {
    public static final StopPlaySdVideoCmdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StopPlaySdVideoCmdSerializer stopPlaySdVideoCmdSerializer = new StopPlaySdVideoCmdSerializer();
        INSTANCE = stopPlaySdVideoCmdSerializer;
        // 4 is the element count; the addElement calls fix indices 0 to 3 in this order, and false
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcStopPlaySdVideoCmd", stopPlaySdVideoCmdSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("timeStamp", false);
        pluginGeneratedSerialDescriptor.addElement("connectionID", false);
        pluginGeneratedSerialDescriptor.addElement("requestID", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        A4xWebRtcStopPlaySdVideoCmd cmd = (A4xWebRtcStopPlaySdVideoCmd) obj;
        // A null command throws NullPointerException before anything is written.
        cmd.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        // Indices must match addElement order: 0 timeStamp, 1 connectionID, 2 requestID, 3 action.
        c.encodeLongElement(serialDescriptor, 0, cmd.timeStamp);
        c.encodeStringElement(serialDescriptor, 1, cmd.connectionID);
        c.encodeStringElement(serialDescriptor, 2, cmd.requestID);
        c.encodeStringElement(serialDescriptor, 3, cmd.action);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // These defaults stand for elements that never arrive; mask i records which ones did.
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        while (reading) {
            int j2 = c.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (j2 == -1) {
                reading = false;
            } else if (j2 != 0) {
                if (j2 != 1) {
                    if (j2 != 2) {
                        if (j2 != 3) {
                            // An index outside 0 to 3 raises UnknownFieldException.
                            throw new UnknownFieldException(j2);
                        }
                        str3 = c.decodeStringElement(serialDescriptor, 3);
                        // Bit k set means element k was read; e.g. reading only timeStamp and
                        // action gives 1 | 8 = 9.
                        i |= 8;
                    } else {
                        str2 = c.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    }
                } else {
                    str = c.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                j = c.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        c.endStructure(serialDescriptor);
        // The mask is passed last, after the four values.
        return new A4xWebRtcStopPlaySdVideoCmd(j, str, str2, str3, i);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[4];
        // Slot order matches element indices, so slot 0 is the long and slots 1 to 3 share one
        // StringSerializer.
        kSerializerArr[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = stringSerializer;
        return kSerializerArr;
    }
}
