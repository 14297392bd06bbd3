package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The options a camera use-case builder collects before its config is built: each Option maps to
 * the value last put for it; reading an option that was never put gives the caller's default.
 */
public final class AppConfig implements ReadableConfig {
    private final Map<Option, Object> values = new LinkedHashMap<>();

    /** An empty option store. */
    public static AppConfig create() {
        return new AppConfig();
    }

    public Object get(Option option, Object defaultValue) {
        return this.values.containsKey(option) ? this.values.get(option) : defaultValue;
    }

    public void put(Option option, Object value) {
        this.values.put(option, value);
    }

    /** Same as get(option, defaultValue), as use-case config builders call it. */
    public Object retrieve(Option option, Object defaultValue) {
        return get(option, defaultValue);
    }

    /** Same as put(option, value), as use-case config builders call it. */
    public void insert(Option option, Object value) {
        put(option, value);
    }

    /** A copy of the options put so far, in the order they were first put. */
    public Map<Option, Object> copyValues() {
        return new LinkedHashMap<>(this.values);
    }

    @Override
    public Object retrieveOption(Option option, Object defaultValue) {
        return get(option, defaultValue);
    }
}
