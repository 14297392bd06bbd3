package unnamed;

import kotlinx.serialization.KSerializer;

public final class DeviceSerializerProvider {
    public final KSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }
}
