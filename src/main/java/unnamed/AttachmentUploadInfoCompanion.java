package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of AttachmentUploadInfo: gives the serializer kotlinx and ktor use for it. */
public final class AttachmentUploadInfoCompanion {
    public final KSerializer serializer() {
        return AttachmentUploadInfoGeneratedSerializer.INSTANCE;
    }
}
