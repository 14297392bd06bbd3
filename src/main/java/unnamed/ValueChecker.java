package unnamed;

/**
 * A device property that is kept in step with a DeviceProfile: readOutputValue writes the
 * property's cached value into the profile, writeOutputValue takes the profile's value into the
 * property (ConfigValueAdapter). key is the device id; context says what the device can do.
 */
public interface ValueChecker {
    void readOutputValue(String key, DeviceProfile profile, DevicePropertyParserContext context);

    void writeOutputValue(String key, DeviceProfile profile, DevicePropertyParserContext context);
}
