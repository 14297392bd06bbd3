package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of FKBridgeNetvueSdkConfigurations: gives the serializer kotlinx uses for it. */
public final class FKBridgeNetvueSdkConfigurationsCompanion {
    public final KSerializer serializer() {
        return FKBridgeNetvueSdkConfigurationsSerializer.INSTANCE;
    }
}
