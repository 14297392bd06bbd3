package unnamed;

/**
 * Which devices take their settings through their Target (the MessageTransport side of the device
 * properties, ConfigValueAdapter's send and receive): the battery devices, the ones ShadowDevices leaves
 * out of the shadow.
 */
public final class TargetDevices {
    private TargetDevices() {
    }

    /** Whether the device (deviceId, as its context describes it) takes its settings through its Target. */
    public static boolean supports(String deviceId, DevicePropertyParserContext context) {
        return context.isBatteryDevice;
    }
}
