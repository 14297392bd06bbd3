package unnamed;

/** The kind of product a device model is (serialized as com.netviewtech.sdk.device.DeviceCategory). */
public enum DeviceCategory {
    GenericCamera,
    BatteryCamera,
    DoorbellCamera,
    SmartLight,
    SmartPlug
}
