package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of CloudServiceDetailExtra. */
public final class CloudServiceDetailExtraCompanion {
    /** Returns the shared CloudServiceDetailExtraSerializer. */
    public final KSerializer serializer() {
        return CloudServiceDetailExtraSerializer.INSTANCE;
    }
}
