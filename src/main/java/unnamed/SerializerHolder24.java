package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder24 {
    public final KSerializer serializer() {
        return A4xSelectSingleDeviceResponseSerializer.INSTANCE;
    }
}
