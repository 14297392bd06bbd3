package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of UploadUserOperationRequest: hands out its serializer. */
public final class UploadCompanion {

    public final KSerializer serializer() {
        return UploadUserOperationRequestSerializer.INSTANCE;
    }
}
