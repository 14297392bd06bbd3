package unnamed;

/**
 * A device property that also takes the device's configuration (applyInitial, from a DeviceConfig2)
 * and its version-range info (applyRange, from a RawDeviceInfo), besides the shadow (CommandHandler).
 * type is the device's key string, as in CommandHandler; context says what the device can do.
 * OtaDetailInfoRequest implements it.
 */
public interface DeviceStateSink {
    void applyInitial(String type, DeviceConfig2 data, DevicePropertyParserContext context);

    void applyRange(String type, RawDeviceInfo data, DevicePropertyParserContext context);
}
