package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class DeviceOpenDoorSchedule; DeviceOpenDoorScheduleSerializer reads and writes it. */
public final class DeviceOpenDoorSchedule {
    public static final Companion Companion = new Companion();

    public final String name;
    public final String code;
    public final long startTime;
    public final long endTime;
    public final int status;
    public final Long createdAt;
    public final String createdBy;

    public DeviceOpenDoorSchedule(String name, String code, long startTime, long endTime, int status, Long createdAt, String createdBy) {
        this.name = name;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
    }

    /** Used by DeviceOpenDoorScheduleSerializer: bit i of flags is set when element i was read; a missing optional element keeps its default. */
    public DeviceOpenDoorSchedule(int flags, String name, String code, long startTime, long endTime, int status, Long createdAt, String createdBy) {
        if ((flags & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(flags, 31, DeviceOpenDoorScheduleSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.createdAt = (flags & 32) != 0 ? createdAt : null;
        this.createdBy = (flags & 64) != 0 ? createdBy : null;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) DeviceOpenDoorScheduleSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceOpenDoorSchedule)) return false;
        DeviceOpenDoorSchedule that = (DeviceOpenDoorSchedule) other;
        return Objects.equals(this.name, that.name) && Objects.equals(this.code, that.code) && Objects.equals(this.startTime, that.startTime) && Objects.equals(this.endTime, that.endTime) && Objects.equals(this.status, that.status) && Objects.equals(this.createdAt, that.createdAt) && Objects.equals(this.createdBy, that.createdBy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, startTime, endTime, status, createdAt, createdBy);
    }

    @Override
    public String toString() {
        return "DeviceOpenDoorSchedule(name=" + name + ", code=" + code + ", startTime=" + startTime + ", endTime=" + endTime + ", status=" + status + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return DeviceOpenDoorSchedule.serializer();
        }
    }
}
