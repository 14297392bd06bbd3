package unnamed;

/**
 * A source of configuration, known by its id: SourceKey keys on the id (equality and hash), and
 * CachedSettingsConfig keeps the source its cached value comes from.
 */
public class ConfigSource {
    public final Object id;

    public ConfigSource(Object id) {
        this.id = id;
    }
}
