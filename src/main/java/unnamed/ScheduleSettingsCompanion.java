package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ScheduleSettings: gives the serializer kotlinx uses for it. */
public final class ScheduleSettingsCompanion {
    public final KSerializer serializer() {
        return ScheduleSettingsSerializer.INSTANCE;
    }
}
