package unnamed;

/**
 * Maps one value to another.
 */
public interface et4 {
    Object apply(Object input);
}
