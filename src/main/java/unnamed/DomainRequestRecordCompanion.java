package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DomainRequestRecord. */
public final class DomainRequestRecordCompanion {
    /** Returns the shared DomainRequestRecordSerializer. */
    public final KSerializer serializer() {
        return DomainRequestRecordSerializer.INSTANCE;
    }
}
