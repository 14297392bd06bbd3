package unnamed;

/** Describes a value that is already set, for the message of a refused overwrite. */
public interface ValueDescriber {
    String overwriteMessage();
}
