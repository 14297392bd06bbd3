package unnamed;

/**
 * Maps one value to another.
 */
public interface ValueTransform {
    Object apply(Object input);
}
