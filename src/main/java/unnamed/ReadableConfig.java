package unnamed;

/** A configuration whose option values can be read, with a default for an option that is not set. */
public interface ReadableConfig extends ConfigOptions {
    /** The value stored for option, or defaultValue when none is stored. */
    Object retrieveOption(Option option, Object defaultValue);

    /** Same as retrieveOption(option, defaultValue). */
    default Object getOption(Option option, Object defaultValue) {
        return retrieveOption(option, defaultValue);
    }
}
