package unnamed;

import kotlinx.serialization.KSerializer;

// Companion holder that exposes the generated serializer
public final class A4xDeleteLocationRequestSerializerHolder {

    /**
     * Every call returns the same INSTANCE, so callers may cache it.
     */
    public final KSerializer  serializer() {
        return A4xDeleteLocationRequestSerializer.INSTANCE;
    }
}
