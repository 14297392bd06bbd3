package unnamed;

/**
 * Something that releases what it holds when disposed; LifecycleEventAdapter disposes it once its
 * lifecycle reaches ON_START.
 */
public interface Disposable {
    void dispose();
}
