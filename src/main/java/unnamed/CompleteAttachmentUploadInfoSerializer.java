/*
 * kotlinx.serialization serializer for CompleteAttachmentUploadInfo with two elements: a list of
 * attachment ids at index 0 and a client token string at index 1. serialize writes the list
 * through the child serializer the model class holds lazily. It writes the token subject to a
 * default check. deserialize takes elements in whatever order the decoder yields them, records
 * which ones it saw in a bit mask, and passes the mask and the values to the model constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CompleteAttachmentUploadInfoSerializer implements ChildrenSerializer {
    public static final CompleteAttachmentUploadInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CompleteAttachmentUploadInfoSerializer serializer = new CompleteAttachmentUploadInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.chat.api.CompleteAttachmentUploadInfo", serializer, 2);
        // AttachmentIds is declared required; ClientToken is declared optional, so input may omit
        // it.
        generated.addElement("AttachmentIds", false);
        generated.addElement("ClientToken", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompleteAttachmentUploadInfo info = (CompleteAttachmentUploadInfo) value;
        info.getClass();
        SerialDescriptor descriptor = CompleteAttachmentUploadInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer serializer = (KSerializer) CompleteAttachmentUploadInfo.childSerializers[0].getValue();
        List attachmentIds = info.attachmentIds;
        String clientToken = info.clientToken;
        output.encodeSerializableElement(descriptor, 0, serializer, attachmentIds);
        // The token is written only when it differs from a freshly generated default
        if (!output.shouldEncodeElementDefault(descriptor, 1)) {
            // A new random UUID string is made for the comparison on every call, so a token is
            // skipped only if it equals that new value.
            UUID uuid = UUID.randomUUID();
            uuid.getClass();
            String defaultToken = uuid.toString();
            defaultToken.getClass();
            if (!Intrinsics.areEqual(clientToken, defaultToken)) {
                output.encodeStringElement(descriptor, 1, clientToken);
            }
        } else {
            // When the format asks for default values to be encoded, the token is written with no
            // comparison.
            output.encodeStringElement(descriptor, 1, clientToken);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: the list serializer at 0, StringSerializer at 1.
        return new KSerializer[]{(KSerializer) CompleteAttachmentUploadInfo.childSerializers[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CompleteAttachmentUploadInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = CompleteAttachmentUploadInfo.childSerializers;
        // Reading stops when decodeElementIndex returns -1, the end-of-structure marker.
        int reading = 1;
        int seenFields = 0;
        List list = null;
        String clientToken = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        clientToken = input.decodeStringElement(descriptor, 1);
                        // Value 2 marks the token as seen; value 1 marks the list.
                        seenFields |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    // The list read so far is passed as the previous value to the element
                    // serializer.
                    list = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    seenFields |= 1;
                }
            } else {
                reading = 0;
            }
        }
        input.endStructure(descriptor);
        // Example: input holding only AttachmentIds gives mask 1 and a null token, which go to the
        // constructor.
        return new CompleteAttachmentUploadInfo(seenFields, clientToken, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
