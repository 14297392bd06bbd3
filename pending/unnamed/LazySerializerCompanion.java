/*
 * Returns the serializer held in LazySerializers.serializerLazy, created on first access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {

    public final KSerializer serializer() {
        return (KSerializer) LazySerializers.serializerLazy.getValue();
    }

}
