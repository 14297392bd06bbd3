/*
 * Exposes the shared ViewSerializer singleton as the kotlinx serializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ViewSerializers {
    public final KSerializer serializer() {
        return ViewSerializer.INSTANCE;
    }
}
