/*
 * Hands out the single shared HolderSerializer instance and keeps no state of its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return HolderSerializer.instance;
    }
}
