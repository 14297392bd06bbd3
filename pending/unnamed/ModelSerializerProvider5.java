/*
 * Returns the shared ModelSerializer5 singleton as a KSerializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider5 {
    public final KSerializer serializer() {
        return ModelSerializer5.INSTANCE;
    }
}
