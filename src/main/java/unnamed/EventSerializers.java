/*
 * Exposes the shared EventSerializer singleton as the kotlinx serializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EventSerializers {
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
