package unnamed;

/**
 * The host a ServiceComponent is attached to.
 */
public interface ComponentHost {
}
