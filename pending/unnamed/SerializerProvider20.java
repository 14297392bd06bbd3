/*
 * Returns the shared SerializerProvider.INSTANCE, so every call yields the same serializer object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider20 {

    public final KSerializer serializer() {
        return SerializerProvider.INSTANCE;
    }

}
