package unnamed;

/**
 * Registry of providers looked up by class.
 */
public interface ProviderRegistry {
    /**
     * hasProvider lets callers check a type before asking for its provider.
     */
    Provider getProvider(final Class<?> type);
    boolean hasProvider(final Class<?> type);
}
