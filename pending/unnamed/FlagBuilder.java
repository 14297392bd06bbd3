package unnamed;

/**
 * Makes the flag settings that belong to one SettingOwner: each flag gets its key, that owner and
 * its default value.
 */
public final class FlagBuilder {
    public final SettingOwner owner;

    public FlagBuilder(SettingOwner owner) {
        this.owner = owner;
    }

    /** A new boolean flag setting under key, with defaultValue as its default. */
    public BooleanSetting booleanFlag(String key, boolean defaultValue) {
        return new BooleanSetting(key, this.owner, defaultValue);
    }
}
