/*
 * Returns the shared SerializerProvider15Serializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider15 {

    public final KSerializer serializer() {
        return SerializerProvider15Serializer.INSTANCE;
    }
}
