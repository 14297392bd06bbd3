package unnamed;

import kotlinx.serialization.KSerializer;

public final class A4xSelectSingleDeviceResponseSerializerHolder {
    public final KSerializer serializer() {
        return A4xSelectSingleDeviceResponseSerializer.INSTANCE;
    }
}
