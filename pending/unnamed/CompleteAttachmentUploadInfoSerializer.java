package unnamed;

import java.util.List;
import java.util.UUID;

public final class CompleteAttachmentUploadInfoSerializer implements ChildrenSerializer {
    public static final CompleteAttachmentUploadInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CompleteAttachmentUploadInfoSerializer serializer = new CompleteAttachmentUploadInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.chat.api.CompleteAttachmentUploadInfo", serializer, 2);
        generated.k("AttachmentIds", false);
        generated.k("ClientToken", true);
        descriptor = generated;
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        CompleteAttachmentUploadInfo info = (CompleteAttachmentUploadInfo) value;
        info.getClass();
        SerialDescriptor descriptor = CompleteAttachmentUploadInfoSerializer.descriptor;
        CompositeEncoder output = encoder.c(descriptor);
        KSerializer serializer = (KSerializer) CompleteAttachmentUploadInfo.childSerializers[0].getValue();
        List attachmentIds = info.attachmentIds;
        String clientToken = info.clientToken;
        output.p(descriptor, 0, serializer, attachmentIds);
        // The token is written only when it differs from a freshly generated default
        if (!output.f(descriptor)) {
            UUID uuid = UUID.randomUUID();
            uuid.getClass();
            String defaultToken = uuid.toString();
            defaultToken.getClass();
            if (!Objects2.b(clientToken, defaultToken)) {
                output.w(descriptor, 1, clientToken);
            }
        } else {
            output.w(descriptor, 1, clientToken);
        }
        output.a(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) CompleteAttachmentUploadInfo.childSerializers[0].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CompleteAttachmentUploadInfoSerializer.descriptor;
        CompositeDecoder input = decoder.c(descriptor);
        DeserializationLazy[] serializers = CompleteAttachmentUploadInfo.childSerializers;
        int reading = 1;
        int seenFields = 0;
        List list = null;
        String clientToken = null;
        while (reading != 0) {
            int index = input.j(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        clientToken = input.n(descriptor, 1);
                        seenFields |= 2;
                    } else {
                        SerializationErrors.j(index);
                        return null;
                    }
                } else {
                    list = (List) input.q(descriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    seenFields |= 1;
                }
            } else {
                reading = 0;
            }
        }
        input.a(descriptor);
        return new CompleteAttachmentUploadInfo(seenFields, clientToken, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
