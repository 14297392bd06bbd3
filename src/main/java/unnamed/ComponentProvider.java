package unnamed;

/** Supplies a component: get() builds it, or returns the one it holds. */
public interface ComponentProvider {
    Object get();
}
