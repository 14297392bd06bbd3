package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeleteDeviceOpenDoorScheduleRequest: its serializer. */
public final class DeleteDeviceOpenDoorScheduleRequestCompanion {
    public final KSerializer serializer() {
        return DeleteDeviceOpenDoorScheduleRequestSerializer.INSTANCE;
    }
}
