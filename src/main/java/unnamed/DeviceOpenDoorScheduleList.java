package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The open-door schedules of a device (GET v1/device/{sn}/opendoorschedule); DeviceOpenDoorScheduleListSerializer reads and writes it. */
public final class DeviceOpenDoorScheduleList {
    public static final Companion Companion = new Companion();
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(DeviceOpenDoorScheduleSerializer.INSTANCE))};
    public final List schedules;

    /** Used by DeviceOpenDoorScheduleListSerializer: bit 0 of flags is set when "schedules" was read; it is required. */
    public DeviceOpenDoorScheduleList(int flags, List schedules) {
        if ((flags & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(flags, 1, (SerialDescriptor) (Object) DeviceOpenDoorScheduleListSerializer.INSTANCE.getDescriptor());
        }
        this.schedules = schedules;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) DeviceOpenDoorScheduleListSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceOpenDoorScheduleList)) return false;
        return Objects.equals(this.schedules, ((DeviceOpenDoorScheduleList) other).schedules);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(schedules);
    }

    @Override
    public String toString() {
        return "DeviceOpenDoorScheduleList(schedules=" + schedules + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return DeviceOpenDoorScheduleList.serializer();
        }
    }
}
