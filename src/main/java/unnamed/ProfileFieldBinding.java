package unnamed;

/**
 * A device property that is also kept in one field of a DeviceProfile (ActivityStateTracker):
 * writeBooleanValue copies the cached value into the profile, readEnabledFlag takes it back from
 * the profile into the cache. key is the property key, context the parser context of the device.
 */
public interface ProfileFieldBinding {
    void writeBooleanValue(String key, DeviceProfile profile, DevicePropertyParserContext context);

    void readEnabledFlag(String key, DeviceProfile profile, DevicePropertyParserContext context);
}
