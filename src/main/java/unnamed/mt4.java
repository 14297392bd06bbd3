package unnamed;

/**
 * Supplies a value.
 */
public interface mt4 {
    Object get();
}
