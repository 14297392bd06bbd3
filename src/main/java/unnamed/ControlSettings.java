package unnamed;

/**
 * The controls group of a device settings document (Target.controls): level, on/off, lock, timeout,
 * label and name, each null until set (ProtoFieldSetter kinds 1-6).
 */
public final class ControlSettings {
    public IntValue level;
    public Boolean enabled;
    public Boolean locked;
    public Integer timeout;
    public LabelValue label;
    public String name;

    /** A group with nothing set. */
    public ControlSettings() {
    }
}
