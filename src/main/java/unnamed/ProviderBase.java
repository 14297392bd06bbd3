package unnamed;

/**
 * Base of providers: either bound to a host (tasks that count themselves on it) or a factory lambda
 * of a given arity whose create() makes the provided value.
 */
public abstract class ProviderBase {
    public final Object host;
    public final int arity;

    protected ProviderBase(Object host) {
        this.host = host;
        this.arity = 0;
    }

    protected ProviderBase(int arity) {
        this.host = null;
        this.arity = arity;
    }

    /** The provided value; a host-bound provider provides its host. */
    public Object create() {
        return host;
    }
}
