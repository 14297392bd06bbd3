package unnamed;

/**
 * DeviceStorySettings, as DeviceStorySettingsSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class DeviceStorySettings {
    public final String sensitivityMode;

    /** The deserializing constructor: every value is optional. */
    public DeviceStorySettings(int seen, String sensitivityMode) {
        this.sensitivityMode = (seen & 1) != 0 ? sensitivityMode : null;
    }
}
