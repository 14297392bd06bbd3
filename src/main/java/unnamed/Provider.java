package unnamed;

/**
 * Gives a component's value when asked: DependencyProvider and ProviderRegistry hand these out by
 * type, and callers read the value with get() (null where the provider has none).
 */
public interface Provider {
    Object get();
}
