package unnamed;

/**
 * A callback bound to its target: ContextServiceFactory reads the Context it was bound to from
 * target.
 */
public final class BoundCallback {
    public final Object target;

    public BoundCallback(Object target) {
        this.target = target;
    }
}
