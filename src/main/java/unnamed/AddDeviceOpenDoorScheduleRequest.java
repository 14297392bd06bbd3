package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.devices.AddDeviceOpenDoorScheduleRequest.
 * OpenDoorScheduleRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class AddDeviceOpenDoorScheduleRequest {
    public static final Companion Companion = new Companion();

    /** Where kotlinx finds the class's serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return OpenDoorScheduleRequestSerializer.INSTANCE;
        }
    }

    public final String name;
    public final long startTime;
    public final long endTime;

    /**
     * The form OpenDoorScheduleRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public AddDeviceOpenDoorScheduleRequest(long startTime, int seenFields, String name, long endTime) {
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, OpenDoorScheduleRequestSerializer.INSTANCE.getDescriptor());
        }
        this.name = (seenFields & 1) != 0 ? name : null;
        this.startTime = (seenFields & 2) != 0 ? startTime : 0L;
        this.endTime = (seenFields & 4) != 0 ? endTime : 0L;
    }
}
