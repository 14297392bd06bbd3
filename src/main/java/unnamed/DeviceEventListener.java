package unnamed;

/**
 * A listener for a nearby device connection's events, as DeviceInterface.addListener takes it: told
 * each time the device's reported state (serial number, features, network status) changes.
 */
public interface DeviceEventListener {
    void onChanged(DeviceInterface device);
}
