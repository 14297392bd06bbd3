package unnamed;

/** A deferred write: given the context and the config data, it writes what it holds. */
public interface WriteAction {
    void write(ContextHolder context, ConfigData data);
}
