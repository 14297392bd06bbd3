/*
 * Encodes and decodes the transceiver-change offer command with kotlinx.serialization over a
 * five-element descriptor. timeStamp is a long, connectionID, requestID and action are strings,
 * and parameters goes through IdWrapperSerializer. Every element is required, and serialize writes
 * all five in index order with no default or null checks. deserialize accepts elements in the
 * order the decoder reports them, sets one mask bit per element read, and passes the mask together
 * with the values to the command's constructor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public final class A4xWebRtcChangeTransceiverOfferCmdSerializer implements ChildrenSerializer {
    public final static A4xWebRtcChangeTransceiverOfferCmdSerializer INSTANCE = new A4xWebRtcChangeTransceiverOfferCmdSerializer();
    private final static SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        A4xWebRtcChangeTransceiverOfferCmd self = (A4xWebRtcChangeTransceiverOfferCmd) value;
        CompositeEncoder cEncoder = encoder.beginStructure(descriptor);
        // Elements are written in descriptor order 0 to 4, the same indexes deserialize uses for
        // its mask bits.
        cEncoder.encodeLongElement(descriptor, 0, self.timeStamp);

        cEncoder.encodeStringElement(descriptor, 1, self.connectionID);

        cEncoder.encodeStringElement(descriptor, 2, self.requestID);

        cEncoder.encodeStringElement(descriptor, 3, self.action);

        // There is no shouldEncodeElementDefault check before any element here, so all five always
        // appear in the output.
        cEncoder.encodeSerializableElement(descriptor, 4, IdWrapperSerializer.INSTANCE, self.parameters);

        cEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries line up with element indexes. None is wrapped as nullable, because every element
        // is required.
        KSerializer[] children = {
            LongValueSerializer.INSTANCE,
            StringValueSerializer.INSTANCE,
            StringValueSerializer.INSTANCE,
            StringValueSerializer.INSTANCE,
            IdWrapperSerializer.INSTANCE,
        };
        return children;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // A complete input sets bits 1, 2, 4, 8 and 16, giving 31. Input missing action gives 31 -
        // 8 = 23.
        int presentFields = 0;
        // Stays 0 if timeStamp never arrives. The mask, not this value, tells the constructor
        // whether it was read.
        long timeStamp = 0;
        String connectionID = null;
        String requestID = null;
        String action = null;
        IdWrapper parameters = null;

        CompositeDecoder cDecoder = decoder.beginStructure(descriptor);
        int i;
        for (i = 0; i == 0; ) {
            int decodeElementIndex = cDecoder.decodeElementIndex(descriptor);
            switch(decodeElementIndex) {
                case -1: i = 1; break;
                case 0: timeStamp = cDecoder.decodeLongElement(descriptor, 0); presentFields |= 1; break;
                case 1: connectionID = cDecoder.decodeStringElement(descriptor, 1); presentFields |= 2; break;
                case 2: requestID = cDecoder.decodeStringElement(descriptor, 2); presentFields |= 4; break;
                case 3: action = cDecoder.decodeStringElement(descriptor, 3); presentFields |= 8; break;
                // The previous value is passed so that the decoder can merge a repeated element
                // into it.
                case 4: parameters = (IdWrapper) cDecoder.decodeSerializableElement(descriptor, 4, IdWrapperSerializer.INSTANCE, parameters); presentFields |= 16; break;
                default: throw new UnknownFieldException(decodeElementIndex);
            }
        }

        cDecoder.endStructure(descriptor);
        return new A4xWebRtcChangeTransceiverOfferCmd(presentFields, timeStamp, connectionID, requestID, action, parameters);
    }

    static {
        // All five addElement calls pass false, which makes every element required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcChangeTransceiverOfferCmd", INSTANCE, 5);
        desc.addElement("timeStamp", false);

        desc.addElement("connectionID", false);

        desc.addElement("requestID", false);

        desc.addElement("action", false);

        desc.addElement("parameters", false);
        descriptor = desc;
    }

}
