package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DeviceRecord2: hands out its serializer.
 */
public final class DeviceRecord2Companion {
    public final KSerializer serializer() {
        return DeviceRecord2Serializer.INSTANCE;
    }
}
