package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return GetDeviceConfigRequestSerializer.INSTANCE;
    }
}
