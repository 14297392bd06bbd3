package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * Turns a device's sleep mode on or off.
 * Serialized as "com.netviewtech.sdk.device.DeviceControlSetSleepModeRequest" by SleepModeRequestSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class SleepModeRequest {
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return SleepModeRequestSerializer.INSTANCE;
    }

    public final boolean enable;

    public SleepModeRequest(boolean enable) {
        this.enable = enable;
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public SleepModeRequest(int seen, boolean enable) {
        if ((seen & 0x1) != 0x1) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("enable");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.device.DeviceControlSetSleepModeRequest");
        }
        this.enable = enable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SleepModeRequest)) {
            return false;
        }
        SleepModeRequest other = (SleepModeRequest) o;
        return this.enable == other.enable;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.enable);
        return result;
    }

    @Override
    public String toString() {
        return "SleepModeRequest(enable=" + this.enable + ")";
    }
}
