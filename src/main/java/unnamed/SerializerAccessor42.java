package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor42 {
    public final KSerializer serializer() {
        return A4xDeviceSharedUserInfoListSerializer.INSTANCE;
    }
}
