package unnamed;

import kotlinx.serialization.KSerializer;

/** MotionCallPriceConfig's companion: where kotlinx finds the class's serializer. */
public final class SerializerCompanion1 {
    public final KSerializer serializer() {
        return ClientConfigurationMotionCallPriceSerializer.INSTANCE;
    }
}
