package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of FKBridgeCloudServiceInfoList: gives the serializer its bridge reply is encoded with. */
public final class FKBridgeCloudServiceInfoListCompanion {
    public final KSerializer serializer() {
        return FKBridgeCloudServiceInfoListSerializer.INSTANCE;
    }
}
