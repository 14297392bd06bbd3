package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of UserOperationRecord: gives the serializer kotlinx and ktor use for it. */
public final class UserOperationRecordCompanion {
    public final KSerializer<UserOperationRecord> serializer() {
        return UserOperationRecordSerializer.INSTANCE;
    }
}
