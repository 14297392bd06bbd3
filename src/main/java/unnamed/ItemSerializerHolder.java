package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * serializer() returns the shared JwtTokenResponseSerializer.INSTANCE on every call.
 */
public final class ItemSerializerHolder {
    public final KSerializer serializer() {
        return JwtTokenResponseSerializer.INSTANCE;
    }
}
