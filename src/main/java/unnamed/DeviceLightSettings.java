package unnamed;

import java.util.Objects;

/**
 * A device's light settings ("com.netviewtech.sdk.device.data.source.InternalDeviceLightSettings",
 * written and read by DeviceLightSettingsSerializer): the light mode and the on and off times.
 * Each is optional and null when absent; the fields are changed in place as the device is edited.
 */
public final class DeviceLightSettings {
    public String mode;
    public Integer onTime;
    public Integer offTime;

    /** Settings with nothing set. */
    public DeviceLightSettings() {
    }

    public DeviceLightSettings(String mode, Integer onTime, Integer offTime) {
        this.mode = mode;
        this.onTime = onTime;
        this.offTime = offTime;
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static kotlinx.serialization.KSerializer serializer() {
        return DeviceLightSettingsSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceLightSettings)) {
            return false;
        }
        DeviceLightSettings other = (DeviceLightSettings) o;
        return Objects.equals(this.mode, other.mode) && Objects.equals(this.onTime, other.onTime)
                && Objects.equals(this.offTime, other.offTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.mode, this.onTime, this.offTime);
    }

    @Override
    public String toString() {
        return "DeviceLightSettings(mode=" + this.mode + ", onTime=" + this.onTime + ", offTime=" + this.offTime + ")";
    }
}
