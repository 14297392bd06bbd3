package unnamed;

/**
 * A named flag setting that belongs to a SettingOwner. Each subclass holds one typed value: it
 * gives the default, parses the value from text, casts a stored object to its type, and reads and
 * writes the current value.
 */
public abstract class BaseSetting {
    public final String key;
    public final SettingOwner owner;

    public BaseSetting(String key, SettingOwner owner) {
        this.key = key;
        this.owner = owner;
    }

    /** The current value, boxed. */
    public abstract Object get();

    /** The value used when none has been set. */
    public abstract Object getDefault();

    /** The value written as text, as the flag service sends it. */
    public abstract Object parse(String value);

    /** A stored object as this setting's type. */
    public abstract Object convert(Object value);

    /** Replaces the current value. */
    public abstract void set(Object value);
}
