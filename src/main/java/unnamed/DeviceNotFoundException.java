package unnamed;

/** No device is known under the given id, or the device found is not the kind asked for. */
public class DeviceNotFoundException extends RuntimeException {

    public DeviceNotFoundException(String message) {
        super(message);
    }

    /** No device with deviceId was found in the named source. */
    public DeviceNotFoundException(String deviceId, String source) {
        super("Device " + deviceId + " not found" + (source == null ? "" : " in " + source));
    }
}
