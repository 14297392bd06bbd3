/*
 * Returns the shared ListSerializer instance as this type's kotlinx serialization serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListSerializerProvider {

    public final KSerializer serializer() {
        return ListSerializer.INSTANCE;
    }
}
