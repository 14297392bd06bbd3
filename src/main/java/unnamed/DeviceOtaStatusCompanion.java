package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceOtaStatus: gives its enum serializer, built once on first use. */
public final class DeviceOtaStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DeviceOtaStatus.cachedSerializerDelegate.getValue();
    }
}
