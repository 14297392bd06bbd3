package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of FKBridgeServiceSubscriptionList: gives its serializer, FKBridgeServiceSubscriptionListSerializer. */
public final class FKBridgeServiceSubscriptionListCompanion {
    public final KSerializer serializer() {
        return FKBridgeServiceSubscriptionListSerializer.INSTANCE;
    }
}
