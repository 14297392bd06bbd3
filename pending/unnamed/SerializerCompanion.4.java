package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        // Always returns the shared DeviceSensorsDataSerializer instance and never creates a new
        // one.
        return DeviceSensorsDataSerializer.INSTANCE;
    }
}
