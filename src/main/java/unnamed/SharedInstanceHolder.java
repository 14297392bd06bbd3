/*
 * Serves, as a Guava Supplier, the fba value held by a SupplierOfInstance; initialize() just calls
 * get() on the shared INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder implements com.google.common.base.Supplier {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
    public final SupplierOfInstance holder = new SupplierOfInstance(new fba());

    public static void initialize() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (fba) holder.value;
    }
}
