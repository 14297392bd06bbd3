package unnamed;

/**
 * Supplies a value for a context: ConstantSupplier answers every context with the value it was
 * made with.
 */
public interface ValueSupplier {
    Object supply(SupplyContext context);
}
