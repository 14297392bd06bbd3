package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of CloudServicePrice. */
public final class CloudServicePriceCompanion {
    /** Returns the shared CloudServicePriceSerializer. */
    public final KSerializer serializer() {
        return CloudServicePriceSerializer.INSTANCE;
    }
}
