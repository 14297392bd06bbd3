package unnamed;

/**
 * A Supplier that asks its delegate once, on the first get(), and then returns that value on
 * every later call. The delegate is dropped after that call so whatever it holds can be freed.
 */
public final class NonSerializableCachingSupplier implements Supplier {
    private volatile Supplier delegate;
    private volatile boolean initialized;
    private Object value;

    public NonSerializableCachingSupplier(Supplier delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object result = delegate.get();
                    value = result;
                    initialized = true;
                    delegate = null;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        Supplier current = delegate;
        return "NonSerializableCachingSupplier(" + (current == null ? "<supplier that returned " + value + ">" : current) + ")";
    }
}
