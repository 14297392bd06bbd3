package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ApiRecord: gives the serializer kotlinx and ktor use for it. */
public final class ApiRecordCompanion {
    public final KSerializer serializer() {
        return ApiRecordSerializer.INSTANCE;
    }
}
