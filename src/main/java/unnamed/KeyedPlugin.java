package unnamed;

/**
 * A plugin identified by a key; handlers are registered under that key.
 */
public interface KeyedPlugin {
    Object getKey();
}
