package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of OtherUserInfoWithReturnResult: gives the serializer kotlinx and ktor use for it. */
public final class OtherUserInfoWithReturnResultCompanion {
    public final KSerializer<OtherUserInfoWithReturnResult> serializer() {
        return OtherUserInfoWithReturnResultSerializer.INSTANCE;
    }
}
