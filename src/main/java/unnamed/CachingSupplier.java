package unnamed;

import java.io.Serializable;

/**
 * A Supplier that asks its serializable delegate once, on the first get(), and then returns that
 * value on every later call. The first call is made under the instance lock so the delegate runs
 * only once even when several threads ask together.
 */
public final class CachingSupplier implements Supplier, Serializable {
    private static final long serialVersionUID = 0L;
    public final Supplier delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public CachingSupplier(Supplier delegate) {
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
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "CachingSupplier(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}
