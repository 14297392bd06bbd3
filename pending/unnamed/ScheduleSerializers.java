/*
 * Returns the shared ScheduleSerializer instance as the kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScheduleSerializers {
    public final KSerializer serializer() {
        return ScheduleSerializer.INSTANCE;
    }
}
