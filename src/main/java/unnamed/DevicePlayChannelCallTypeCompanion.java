package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DevicePlayChannelCallType: gives its enum serializer, built once on first use. */
public final class DevicePlayChannelCallTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DevicePlayChannelCallType.$cachedSerializer$delegate.getValue();
    }
}
