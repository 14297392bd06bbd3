/*
 * serializer() returns the shared ItemInfoSerializer singleton, the same instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemInfoHolder {
    public final KSerializer serializer() {
        return ItemInfoSerializer.INSTANCE;
    }
}
