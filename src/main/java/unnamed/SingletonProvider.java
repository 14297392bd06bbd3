/*
 * Supplies one SharedConfig, created when INSTANCE is built; get reads it back from the
 * SupplierOfInstance holder that the constructor fills.
 */
package unnamed;

public final class SingletonProvider implements Supplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final SupplierOfInstance holder;

    public SingletonProvider() {
        SharedConfig sharedConfig = new SharedConfig();
        this.holder = new SupplierOfInstance(sharedConfig);
    }

    @Override
    public final SharedConfig get() {
        return (SharedConfig) this.holder.value;
    }
}
