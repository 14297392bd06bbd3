package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider14 {
    /**
     * Returns the shared singleton serializer; nothing new is created per call.
     */
    public final KSerializer serializer() {
        return RawDeviceInfoSerializer.INSTANCE;
    }
}
