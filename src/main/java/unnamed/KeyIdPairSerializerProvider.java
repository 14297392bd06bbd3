package unnamed;

import kotlinx.serialization.KSerializer;

public final class KeyIdPairSerializerProvider {
    /**
     * Always returns the same shared CompleteAttachmentUploadInfoSerializer instance.
     */
    public final KSerializer serializer() {
        return CompleteAttachmentUploadInfoSerializer.INSTANCE;
    }
}
