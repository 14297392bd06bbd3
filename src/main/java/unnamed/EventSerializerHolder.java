/*
 * Hands out the shared EventSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventSerializerHolder {
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
