/*
 * Returns the shared TypeSerializer instance as this type's kotlinx serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerProvider {
    public final KSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
