/*
 * Each call returns the shared AccessorSerializer.INSTANCE as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor6 {
    public final KSerializer serializer() {
        return AccessorSerializer.INSTANCE;
    }
}
