package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of IdList. */
public final class IdListCompanion {
    /** Returns the shared BirdDataSummaryResponseSerializer. */
    public final KSerializer serializer() {
        return BirdDataSummaryResponseSerializer.INSTANCE;
    }
}
