package unnamed;

import java.util.List;

/**
 * The measurement flags: factory makes each flag (longFlag/stringFlag(id, name, default)) read
 * from the default settings source, as AttributionFlags does for its own; registry is the list of
 * registered flags, as FlagRegistry.all.
 */
public final class MeasurementFlags {
    public static final SettingsEntry factory = new SettingsEntry(SettingsSources.DEFAULT, 0);
    public static final List registry = Flags.list;

    private MeasurementFlags() {
    }
}
