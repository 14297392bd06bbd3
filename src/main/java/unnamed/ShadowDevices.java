package unnamed;

/**
 * Which devices keep their settings in the device shadow. The shadow readers and writers of the device
 * properties (ActivityStateTracker, ConfigValueAdapter) act only for these; battery devices take the same
 * settings through their Target instead (the isBatteryDevice paths of send and receive).
 */
public final class ShadowDevices {
    private ShadowDevices() {
    }

    /** Whether the device (deviceId, as its context describes it) keeps its settings in the shadow: every device that is not a battery device. */
    public static boolean supports(String deviceId, DevicePropertyParserContext context) {
        return !context.isBatteryDevice;
    }
}
