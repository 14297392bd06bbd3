/*
 * Supplies SearchLocationItemSerializer.INSTANCE whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableHolder {
    public final KSerializer serializer() {
        return SearchLocationItemSerializer.INSTANCE;
    }
}
