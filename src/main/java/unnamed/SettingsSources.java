package unnamed;

/** The shared settings sources. */
public final class SettingsSources {
    public static final SettingsSource DEFAULT = new SettingsSource("default");

    private SettingsSources() {
    }
}
