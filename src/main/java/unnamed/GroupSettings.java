package unnamed;

/**
 * The group settings of a device settings document (Target.group): the primary flag and the
 * secondary group, each null until set (ProtoFieldSetter kinds 11, 22, 26, 27).
 */
public final class GroupSettings {
    public PrimaryFlag primary;
    public SecondaryGroup secondary;

    /** A group holding the given parts; unset marks the fields left unset (all, for 7). */
    public GroupSettings(PrimaryFlag primary, SecondaryGroup secondary, Object marker, int unset) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
