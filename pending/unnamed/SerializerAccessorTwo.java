/*
 * Returns the shared SerializerHolderTwo.INSTANCE as the serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorTwo {
    public final KSerializer serializer() {
        return SerializerHolderTwo.INSTANCE;
    }
}
