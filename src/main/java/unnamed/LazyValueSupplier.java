/*
 * Shared Supplier whose get returns the value field of a SupplierOfInstance that the constructor
 * builds around a new SuppliedValue.
 */
package unnamed;

public final class LazyValueSupplier implements Supplier {
    public static final LazyValueSupplier INSTANCE = new LazyValueSupplier();
    public final SupplierOfInstance lazyValue;

    public LazyValueSupplier() {
        SuppliedValue value = new SuppliedValue();
        lazyValue = new SupplierOfInstance(value);
    }

    @Override
    public final Object get() {
        return (SuppliedValue) this.lazyValue.value;
    }
}
