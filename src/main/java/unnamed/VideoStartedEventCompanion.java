package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of VideoStartedEvent: gives the serializer kotlinx and ktor use for it. */
public final class VideoStartedEventCompanion {
    public final KSerializer serializer() {
        return VideoStartedEventSerializer.INSTANCE;
    }
}
