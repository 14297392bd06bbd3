package unnamed;

/**
 * What a keyset-backed MultiAdapter (kind 0) is built from: the context, the name of the keyset,
 * the preferences file that stores it (null for the default preferences) and the handler that
 * serves the keyset.
 */
public final class KeysetManagerConfig {
    public final Object context;
    public final Object keysetName;
    public final Object prefFileName;
    public final Object handler;

    public KeysetManagerConfig(Object context, Object keysetName, Object prefFileName, Object handler) {
        this.context = context;
        this.keysetName = keysetName;
        this.prefFileName = prefFileName;
        this.handler = handler;
    }
}
