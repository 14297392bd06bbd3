package unnamed;

/**
 * A key: its parameters and, where its output carries an id prefix, the id it requires.
 */
public abstract class KeysetHandleInput {
    /** The parameters this key was made with. */
    public abstract AbstractGate getParameters();

    /** The key id that prefixes its output, or null when the key has none. */
    public abstract Integer getIdRequirement();
}
