package unnamed;

/**
 * Supplies a value.
 */
public interface ObjectSupplier {
    Object get();
}
