package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DevicePropertyKey. */
public final class DevicePropertyKeyCompanion {
    /** Returns the serializer DevicePropertyKey keeps, built once on first use. */
    public final KSerializer serializer() {
        return (KSerializer) DevicePropertyKey.cachedSerializerDelegate.getValue();
    }
}
