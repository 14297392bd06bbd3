package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ProfileSettings: gives the serializer kotlinx and ktor use for it. */
public final class ProfileSettingsCompanion {
    public final KSerializer serializer() {
        return A4xDeleteLocationRequestSerializer.INSTANCE;
    }
}
