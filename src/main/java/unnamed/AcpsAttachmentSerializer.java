/*
 * Converts AcpsAttachment values to and from kotlinx.serialization formats as a structure of four
 * string elements: ContentType, AttachmentId, AttachmentName and Status. The single INSTANCE owns
 * one descriptor built at class load. serialize, deserialize and childSerializers all depend on
 * that descriptor's element order, index 0 to 3. Decoding records which elements arrived in a bit
 * mask and passes it to the AcpsAttachment constructor along with the four values.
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

public final class AcpsAttachmentSerializer implements ChildrenSerializer {
    public static final AcpsAttachmentSerializer INSTANCE = new AcpsAttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs, so the descriptor receives a non-null
        // serializer. The element count is 4, and each addElement flag of false marks that element
        // as required.
        PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.wss.AcpsAttachment", INSTANCE, 4);
        $this$apply.addElement("ContentType", false);
        $this$apply.addElement("AttachmentId", false);
        $this$apply.addElement("AttachmentName", false);
        $this$apply.addElement("Status", false);
        descriptor = $this$apply;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AcpsAttachment value = (AcpsAttachment) obj;
        // getClass() throws NullPointerException on a null value before any output is started.
        value.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.contentType);
        output.encodeStringElement(serialDesc, 1, value.attachmentId);
        output.encodeStringElement(serialDesc, 2, value.attachmentName);
        output.encodeStringElement(serialDesc, 3, value.status);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Supplies one string serializer per element, in descriptor order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Bit n is set when element n is read. For example, input holding only ContentType and
        // Status leaves bitMask at 1|8 = 9, with str2 and str3 still null.
        int bitMask = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean canContinue = true;
        while (canContinue) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 means the decoder has no more elements. Any index outside 0 to 3 raises
                // UnknownFieldException.
                case -1:
                    canContinue = false;
                    break;
                case 0:
                    str = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    str2 = input.decodeStringElement(serialDesc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    str3 = input.decodeStringElement(serialDesc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    str4 = input.decodeStringElement(serialDesc, 3);
                    bitMask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new AcpsAttachment(bitMask, str, str2, str3, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
