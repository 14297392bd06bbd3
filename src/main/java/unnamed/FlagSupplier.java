package unnamed;

/**
 * Supplies the value of one measurement flag on each get() (TaskDispatcher's and ProviderFactory's
 * flag kinds). instance is the shared supplier of the flag defaults: callers call its get() once so
 * the defaults exist before they read a flag.
 */
public interface FlagSupplier extends Supplier {
    Supplier instance = SingletonProvider.INSTANCE;
}
