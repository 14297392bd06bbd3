package unnamed;

import java.util.function.Supplier;

/**
 * Creates long-valued measurement flags backed by a SettingsSource. Each flag's get() returns the
 * source's value for the flag's name, or the default it was created with. e, register and flag are
 * the names the callers use for the same thing.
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
}
