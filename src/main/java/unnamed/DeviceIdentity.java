package unnamed;

/**
 * The identity of a device that a lookup is made for: its device id (LogMessageSupplier kind 4 reports
 * it when the device's RawDeviceInfo or DeviceInfo is missing).
 */
public final class DeviceIdentity {
    public final String deviceId;

    public DeviceIdentity(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "DeviceIdentity(deviceId=" + deviceId + ")";
    }
}
