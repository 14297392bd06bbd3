/*
 * serializer() returns the shared ItemDataSerializer singleton, the same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemDataHolder {
    public final KSerializer serializer() {
        return ItemDataSerializer.INSTANCE;
    }
}
