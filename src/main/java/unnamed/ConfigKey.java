package unnamed;

/**
 * A named key of a configuration or format field: the scope it belongs to, the key object that
 * identifies it there, and its name (used in messages such as conflicting-value reports).
 */
public class ConfigKey {
    public final Object scope;
    public final Object key;
    public final String name;

    public ConfigKey(Object scope, Object key, String name) {
        this.scope = scope;
        this.key = key;
        this.name = name;
    }
}
