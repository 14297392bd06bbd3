package unnamed;

/** The storage an event pipeline component is built on; supplied by a provider. */
public interface StorageBackend {
}
