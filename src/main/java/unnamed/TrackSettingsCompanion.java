package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of TrackSettings: gives the serializer kotlinx and ktor use for it. */
public final class TrackSettingsCompanion {
    public final KSerializer serializer() {
        return TrackSettingsSerializer.INSTANCE;
    }
}
