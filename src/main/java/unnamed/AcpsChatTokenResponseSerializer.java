/*
 * kotlinx.serialization serializer for AcpsChatToken, with five elements: four strings and a
 * nullable ConnectionData. serialize writes the elements in index order. deserialize reads
 * whatever indices the decoder reports, in any order, and records each one in a bit mask. It then
 * passes the mask and the collected values to the AcpsChatToken constructor. childSerializers
 * lists the element serializers in the same index order as the descriptor.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AcpsChatTokenResponseSerializer implements ChildrenSerializer {
    private static final SerialDescriptor descriptor;
    public static final AcpsChatTokenResponseSerializer INSTANCE;

    static {
        AcpsChatTokenResponseSerializer chatTokenResponseSerializer = new AcpsChatTokenResponseSerializer();
        // INSTANCE is assigned before the descriptor is built because the descriptor takes this
        // serializer as an argument.
        INSTANCE = chatTokenResponseSerializer;
        // The element count of 5 must match the five addElement calls. The false flag marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor CSD = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.support.GetAcpsChatTokenResponse", chatTokenResponseSerializer, 5);
        CSD.addElement("region", false);
        CSD.addElement("participantToken", false);
        CSD.addElement("contactId", false);
        CSD.addElement("participantId", false);
        CSD.addElement("connectionData", false);
        descriptor = CSD;
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder cEncoder = encoder.beginStructure(descriptor);
        AcpsChatToken acpsChatToken = (AcpsChatToken) value;
        cEncoder.encodeStringElement(descriptor, 0, acpsChatToken.region);
        cEncoder.encodeStringElement(descriptor, 1, acpsChatToken.participantToken);
        cEncoder.encodeStringElement(descriptor, 2, acpsChatToken.contactId);
        cEncoder.encodeStringElement(descriptor, 3, acpsChatToken.participantId);
        // Element 4 uses the nullable path, so a null connectionData is written as null.
        cEncoder.encodeNullableSerializableElement(descriptor, 4, ConnectionDataSerializer.INSTANCE, acpsChatToken.connectionData);
        cEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable to match the nullable element 4 in serialize and deserialize.
        KSerializer var1 = BuiltinSerializersKt.getNullable(ConnectionDataSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, var1};

    }


    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder cDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit i is set when element i is read. Reading all five elements gives 0x1F; a payload
        // without connectionData gives 0x0F.
        int seenMask = 0;
        String region = null;
        String participantToken = null;
        String contactId = null;
        String participantId = null;
        ConnectionData connectionData = null;
        while (decoding) {
            int index = cDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which means no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                region = cDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                participantToken = cDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                contactId = cDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                participantId = cDecoder.decodeStringElement(serialDescriptor, 3);
                seenMask |= 8;
            } else if (index == 4) {
                // The current connectionData is passed to the decoder as the previous value. A
                // repeated string index simply overwrites the earlier string.
                connectionData = (ConnectionData) cDecoder.decodeNullableSerializableElement(serialDescriptor, 4, ConnectionDataSerializer.INSTANCE, connectionData);
                seenMask |= 0x10;
            } else {
                // Any index above 4 throws UnknownFieldException, and no object is built.
                throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after DECODE_DONE; the unknown-index exception skips it.
        cDecoder.endStructure(serialDescriptor);
        // Fields never read stay null here, and the mask tells the constructor which fields were
        // read.
        return new AcpsChatToken(seenMask, region, participantToken, contactId, participantId, connectionData);

    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
