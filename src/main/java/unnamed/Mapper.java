package unnamed;

/**
 * Mapper is a function that maps a single value to a single other value.
 */
public interface Mapper {
    Object apply(Object from);
}
