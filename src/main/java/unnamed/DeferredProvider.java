package unnamed;

/**
 * The handle DependencyProvider.getDeferredProvider gives for a component that may only become
 * available later; its callers only pass it on.
 */
public interface DeferredProvider {
}
