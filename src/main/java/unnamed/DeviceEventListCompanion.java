package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of DeviceEventList: hands out its serializer. */
public final class DeviceEventListCompanion {

    public final KSerializer serializer() {
        return DeviceEventListSerializer.INSTANCE;
    }
}
