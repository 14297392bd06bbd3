/*
 * Serializes and deserializes ChatClientAttachmentData as four string elements, contentType,
 * attachmentId, attachmentName and status, all declared required. serialize writes them in index
 * order; deserialize reads them in whatever order the decoder yields, records which arrived in a
 * bit mask and hands the mask and values to the data constructor. The shared descriptor ties both
 * directions to the same indices.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChatClientAttachmentSerializer implements ChildrenSerializer {
    /**
     * INSTANCE is initialised before the static block runs, which matters because the descriptor
     * is built with a reference to it.
     */
    public static final ChatClientAttachmentSerializer INSTANCE = new ChatClientAttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.ChatClientAttachment", ChatClientAttachmentSerializer.INSTANCE, 4);
        // The order of these elements fixes the indices 0 to 3 used by serialize, deserialize and
        // childSerializers; reordering one without the others mixes up fields.
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        pluginGeneratedSerialDescriptor.addElement("attachmentId", false);
        pluginGeneratedSerialDescriptor.addElement("attachmentName", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ChatClientAttachmentData chatClientAttachmentData = (ChatClientAttachmentData)o;
        // getClass() here only throws NullPointerException on a null value before anything is
        // written.
        chatClientAttachmentData.getClass();
        final SerialDescriptor descriptor = ChatClientAttachmentSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeStringElement(descriptor, 0, chatClientAttachmentData.contentType);
        c.encodeStringElement(descriptor, 1, chatClientAttachmentData.attachmentId);
        c.encodeStringElement(descriptor, 2, chatClientAttachmentData.attachmentName);
        c.encodeStringElement(descriptor, 3, chatClientAttachmentData.status);
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        // One StringSerializer per element, in descriptor order.
        return new KSerializer[] { instance, instance, instance, instance };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ChatClientAttachmentSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        // i stays nonzero until decodeElementIndex returns -1, which ends the loop; n collects one
        // bit per element seen: 0x1 contentType, 0x2 attachmentId, 0x4 attachmentName, 0x8 status.
        int i = 1;
        int n = 0;
        String s = null;
        String s2 = null;
        String s3 = null;
        String n2 = null;
        while (i != 0) {
            final int j = c.decodeElementIndex(descriptor);
            if (j != -1) {
                if (j != 0) {
                    if (j != 1) {
                        if (j != 2) {
                            if (j != 3) {
                                // Any index outside 0 to 3 throws UnknownFieldException, which stops
                                // decoding.
                                throw new UnknownFieldException(j);
                            }
                            n2 = c.decodeStringElement(descriptor, 3);
                            n |= 0x8;
                        }
                        else {
                            s3 = c.decodeStringElement(descriptor, 2);
                            n |= 0x4;
                        }
                    }
                    else {
                        s2 = c.decodeStringElement(descriptor, 1);
                        n |= 0x2;
                    }
                }
                else {
                    s = c.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                i = 0;
            }
        }
        c.endStructure(descriptor);
        // Elements never seen stay null; for example, input with only contentType and status
        // yields mask 0x9 with attachmentId and attachmentName null.
        return new ChatClientAttachmentData(n, s, s2, s3, n2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChatClientAttachmentSerializer.descriptor;
    }
}
