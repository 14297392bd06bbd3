/*
 * Serves one ExperimentFlags object, created when the class loads and wrapped in a
 * SupplierOfInstance; get returns that holder's value field.
 */
package unnamed;

public final class ProviderSingleton implements Supplier {
    public static final ProviderSingleton INSTANCE;
    public final SupplierOfInstance provider;

    public ProviderSingleton() {
        this.provider = new SupplierOfInstance(new ExperimentFlags());
    }

    @Override
    public final Object get() {
        return (ExperimentFlags) this.provider.value;
    }

    static {
        INSTANCE = new ProviderSingleton();
    }
}
