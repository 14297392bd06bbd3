package unnamed;

/**
 * A value with the index it was given: IndexedValueHolder passes both through unchanged, and a
 * conflicting-assignment message (DeferredViewAction) reads the value, a ConfigKey, for its name.
 */
public class ServiceAdapter {
    public final Object value;
    public final int index;

    public ServiceAdapter(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
