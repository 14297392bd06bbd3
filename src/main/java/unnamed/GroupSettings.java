package unnamed;

/**
 * The push group of a device settings document (Target.group): the primary flag (doorbell push), the
 * secondary group (motion push: on, use filter, filters) and the sound-detection push setting, each
 * null until set (ProtoFieldSetter kinds 11, 22, 26, 27; BabyCryDetectionTimerCache variants 2, 5-7, 10).
 */
public final class GroupSettings {
    public PrimaryFlag primary;
    public SecondaryGroup secondary;
    public SoundDetectionPushSetting soundPush;

    /** A group holding the given parts; unset marks the fields left unset (all, for 7). */
    public GroupSettings(PrimaryFlag primary, SecondaryGroup secondary, SoundDetectionPushSetting soundPush, int unset) {
        this.primary = primary;
        this.secondary = secondary;
        this.soundPush = soundPush;
    }
}
