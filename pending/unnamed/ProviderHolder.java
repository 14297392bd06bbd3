/*
 * Supplies one process-wide ExecutorHolder: the singleton builds it once in its constructor and
 * wraps it in a SupplierOfInstance, and get casts back the stored value.
 */
package unnamed;

public final class ProviderHolder implements com.google.common.base.Supplier {
    public static final ProviderHolder INSTANCE = new ProviderHolder();
    public final SupplierOfInstance holder;

    public ProviderHolder() {
        ExecutorHolder holder2 = new ExecutorHolder();
        this.holder = new SupplierOfInstance(holder2);
    }

    /**
     * Touching INSTANCE forces class initialization, so the holder already exists before its first
     * real use.
     */
    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final ExecutorHolder get() {
        return (ExecutorHolder) this.holder.value;
    }
}
