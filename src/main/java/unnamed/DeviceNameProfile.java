package unnamed;

/**
 * A device's profile as DeviceProfileSerializer writes and reads it
 * ("com.netviewtech.sdk.device.data.source.DeviceProfile"): its name and time zone, both nullable
 * and both required keys. The serializer makes an empty one and then sets the fields.
 */
public final class DeviceNameProfile {
    public String name;
    public String timezone;

    public DeviceNameProfile() {
    }

    @Override
    public String toString() {
        return "DeviceProfile(name=" + this.name + ", timezone=" + this.timezone + ")";
    }
}
