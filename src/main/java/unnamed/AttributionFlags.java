package unnamed;

/**
 * The measurement "rb.attribution" flags: factory makes each flag (booleanFlag(id, name, default))
 * read from the default settings source, as FlagRegistry and SharedConfig do for theirs.
 */
public final class AttributionFlags {
    public static final SettingsEntry factory = new SettingsEntry(SettingsSources.DEFAULT, 0);

    private AttributionFlags() {
    }
}
