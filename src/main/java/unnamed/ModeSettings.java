package unnamed;

/**
 * The mode group of a device settings document (Target.mode): visibility, level, active flag and
 * index, each null until set (ProtoFieldSetter kinds 8, 20, 24, 25).
 */
public final class ModeSettings {
    public Boolean visible;
    public IntValue level;
    public Boolean active;
    public Integer index;

    /** A group with nothing set; unset marks the fields left unset (all, for 31). */
    public ModeSettings(int unset, Object marker) {
    }
}
