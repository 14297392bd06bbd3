package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ReportCommunityCollectionRequest. */
public final class ReportCommunityCollectionRequestCompanion {
    /** Returns the shared ReportCommunityCollectionRequestSerializer. */
    public final KSerializer serializer() {
        return ReportCommunityCollectionRequestSerializer.INSTANCE;
    }
}
