package unnamed;

public final class CachedSettingsConfig {
    public final SettingsStore settings;
    public final boolean enabled;
    public final ConfigSource config;
    /**
     * Starts as null. It is volatile so a write on one thread is seen by readers on others.
     */
    public volatile String cachedValue;
    
    public CachedSettingsConfig(final ConfigSource config, final boolean enabled, final SettingsStore settings) {
        this.cachedValue = null;
        this.config = config;
        this.enabled = enabled;
        this.settings = settings;
    }
}
