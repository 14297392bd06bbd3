package unnamed;

/** A resource kept in a ResourceRegistry; closeAll closes each one when the registry is cleared. */
public interface CloseableResource {
    void close();
}
