/*
 * Returns the single shared ItemSerializer instance to callers needing a serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerCompanion {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
