package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of EventTimestamps: gives the serializer kotlinx uses for it. */
public final class EventTimestampsCompanion {
    public final KSerializer serializer() {
        return EventTimestampsSerializer.INSTANCE;
    }
}
