package unnamed;

/**
 * What a {@link ViewFactory} is asked to create a view for; callers call no members on it.
 */
public interface ViewSpec {
}
