package unnamed;

import java.util.function.Supplier;

/**
 * Creates long-valued measurement flags backed by a SettingsSource. Each flag's get() returns the
 * source's value for the flag's name, or the default it was created with. e, register, longFlag,
 * createLongFlag, createLong and flag are the names the callers use for the same thing; stringFlag
 * makes a string-valued flag.
 */
public final class SettingsEntry {
    public final SettingsSource source;
    public final int kind;

    public SettingsEntry(SettingsSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Supplier<Object> flag(int id, String name, long defaultValue) {
        Long fallback = defaultValue;
        return () -> {
            Object value = source.lookup(name, fallback);
            return value instanceof Number ? (Object) ((Number) value).longValue() : fallback;
        };
    }

    public Supplier<Object> register(int id, String name, long defaultValue) {
        return flag(id, name, defaultValue);
    }

    public Supplier<Object> e(int id, String name, long defaultValue) {
        return flag(id, name, defaultValue);
    }

    public Supplier<Object> longFlag(int id, String name, long defaultValue) {
        return flag(id, name, defaultValue);
    }

    public Supplier<Object> createLongFlag(int id, String name, long defaultValue) {
        return flag(id, name, defaultValue);
    }

    public Supplier<Object> createLong(int id, String name, long defaultValue) {
        return flag(id, name, defaultValue);
    }

    /** A boolean flag: the source's value for name (a Boolean, or text "true"/"false"), or defaultValue. */
    public Supplier<Object> booleanFlag(int id, String name, boolean defaultValue) {
        Boolean fallback = defaultValue;
        return () -> {
            Object value = source.lookup(name, fallback);
            if (value instanceof Boolean) {
                return value;
            }
            if (value instanceof String && ("true".equalsIgnoreCase((String) value) || "false".equalsIgnoreCase((String) value))) {
                return Boolean.valueOf((String) value);
            }
            return fallback;
        };
    }

    /** A string flag: the source's value for name as text, or defaultValue. */
    public Supplier<Object> stringFlag(int id, String name, String defaultValue) {
        return () -> {
            Object value = source.lookup(name, defaultValue);
            return value != null ? value.toString() : defaultValue;
        };
    }
}
