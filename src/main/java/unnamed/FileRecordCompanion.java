package unnamed;

import kotlinx.serialization.KSerializer;

/** The serializer access of FileRecord. */
public final class FileRecordCompanion {
    public final KSerializer serializer() {
        return FileRecordSerializer.INSTANCE;
    }
}
