package unnamed;

/**
 * Provides an instance of a dependency each time it is asked.
 */
public interface InstanceProvider {
    Object get();
}
