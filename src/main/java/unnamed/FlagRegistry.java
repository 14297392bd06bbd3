package unnamed;

import java.util.List;

/**
 * The measurement flags as their readers reach them: all and flags are the registry of flags
 * (Flags.list), which callers read first so it is initialised; instance and DEFAULT make the long
 * and string flags read from the default settings source.
 */
public final class FlagRegistry {
    public static final List all = Flags.list;
    public static final List flags = Flags.list;
    public static final SettingsEntry instance = new SettingsEntry(SettingsSources.DEFAULT, 0);
    public static final SettingsEntry DEFAULT = instance;

    private FlagRegistry() {
    }
}
