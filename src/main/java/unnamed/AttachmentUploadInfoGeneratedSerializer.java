package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of AttachmentUploadInfo; ClientToken is optional (a missing one gets a random token). */
public final class AttachmentUploadInfoGeneratedSerializer implements ChildrenSerializer {
    public static final AttachmentUploadInfoGeneratedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttachmentUploadInfoGeneratedSerializer serializer = new AttachmentUploadInfoGeneratedSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.chat.api.AttachmentUploadInfo", serializer, 4);
        generated.addElement("AttachmentName", false);
        generated.addElement("AttachmentSizeInBytes", false);
        generated.addElement("ClientToken", true);
        generated.addElement("ContentType", false);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AttachmentUploadInfo info = (AttachmentUploadInfo) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, info.attachmentName);
        output.encodeLongElement(desc, 1, info.attachmentSizeInBytes);
        // The default token is random, so a held token never equals it: it is always written.
        output.encodeStringElement(desc, 2, info.clientToken);
        output.encodeStringElement(desc, 3, info.contentType);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer strings = StringSerializer.INSTANCE;
        return new KSerializer[]{strings, LongSerializer.INSTANCE, strings, strings};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String attachmentName = null;
        long attachmentSizeInBytes = 0L;
        String clientToken = null;
        String contentType = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    attachmentName = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    attachmentSizeInBytes = input.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    clientToken = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    contentType = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new AttachmentUploadInfo(attachmentSizeInBytes, attachmentName, clientToken, contentType, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
