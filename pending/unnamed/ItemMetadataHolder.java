/*
 * serializer() returns the shared ItemMetadataSerializer singleton, the same instance on every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemMetadataHolder {
    public final KSerializer serializer() {
        return ItemMetadataSerializer.INSTANCE;
    }
}
