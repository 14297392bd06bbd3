package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ScheduleItem. */
public final class ScheduleItemCompanion {
    /** Returns the shared ScheduleItemSerializer. */
    public final KSerializer serializer() {
        return ScheduleItemSerializer.INSTANCE;
    }
}
