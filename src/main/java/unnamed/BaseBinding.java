package unnamed;

/**
 * Base of bindings: holds the source it was built from.
 */
public abstract class BaseBinding {
    public final BindingSource source;

    public BaseBinding(BindingSource source) {
        this.source = source;
    }
}
