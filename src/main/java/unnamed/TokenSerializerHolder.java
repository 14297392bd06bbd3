package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * serializer() returns the one shared serializer INSTANCE on every call.
 */
public final class TokenSerializerHolder {
    public final KSerializer serializer() {
        return A4xDormancyTimerCreatedSerializer.INSTANCE;
    }
}
