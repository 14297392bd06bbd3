package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceManagerEventType: gives its enum serializer, built once on first use. */
public final class DeviceManagerEventTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DeviceManagerEventType.$cachedSerializer$delegate.getValue();
    }
}
