/*
 * Immutable serializable request carrying a schedule's name, code, start and end times, and a
 * status. The public constructor fixes the status at 2. The bitmask constructor used for decoding
 * takes the status from the input and rejects data missing any of the five fields. equals,
 * hashCode and toString all cover the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeleteDeviceOpenDoorScheduleRequest {
    public static final DeleteDeviceOpenDoorScheduleRequestCompanion Companion = new DeleteDeviceOpenDoorScheduleRequestCompanion();
    public final String name;
    public final String code;
    public final long startTime;
    public final long endTime;
    public final int status;

    /**
     * name and code throw on null here, and every instance built through this constructor has
     * status 2.
     */
    public DeleteDeviceOpenDoorScheduleRequest(String name, String code, long startTime, long endTime) {
        name.getClass();
        code.getClass();
        this.name = name;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDeviceOpenDoorScheduleRequest)) {
            return false;
        }
        DeleteDeviceOpenDoorScheduleRequest deleteDeviceOpenDoorScheduleRequest = (DeleteDeviceOpenDoorScheduleRequest) obj;
        return Intrinsics.areEqual(this.name, deleteDeviceOpenDoorScheduleRequest.name) && Intrinsics.areEqual(this.code, deleteDeviceOpenDoorScheduleRequest.code) && this.startTime == deleteDeviceOpenDoorScheduleRequest.startTime && this.endTime == deleteDeviceOpenDoorScheduleRequest.endTime && this.status == deleteDeviceOpenDoorScheduleRequest.status;
    }

    @Override
    public final int hashCode() {
        // Folds name, code, startTime and endTime with factor 31 through the helper calls, then
        // adds the status hash last.
        return Integer.hashCode(this.status) + HashCombiner.combine(HashCombiner.combine(Strings.combineHash(this.name.hashCode() * 31, 31, this.code), 31, this.startTime), 31, this.endTime);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String code = this.code;
        long startTime = this.startTime;
        long endTime = this.endTime;
        int status = this.status;
        // Appends labels and values in field order, name through status, and ends with a closing
        // parenthesis.
        StringBuilder builder = LogUtils.newBuilder5("DeleteDeviceOpenDoorScheduleRequest(name=", name, ", code=", code, ", startTime=");
        builder.append(startTime);
        LogUtils.appendLong(builder, ", endTime=", endTime, ", status=");
        return LogUtils.appendIntString(status, ")", builder);
    }

    public DeleteDeviceOpenDoorScheduleRequest(int seen, String name, String code, long startTime, long endTime, int status) {
        // 31 is the mask for all five fields, one bit each. Example: seen 15 lacks the status bit,
        // so 15 & 31 = 15 and the missing-field exception is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, DeleteDeviceOpenDoorScheduleRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
    }
}
