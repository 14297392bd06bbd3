package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where named settings values come from: values put here override the defaults the flags of a
 * SettingsEntry were created with.
 */
public final class SettingsSource {
    public final String name;
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public SettingsSource(String name) {
        this.name = name;
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /** The value stored under key, or defaultValue when there is none. */
    public Object lookup(String key, Object defaultValue) {
        Object value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
