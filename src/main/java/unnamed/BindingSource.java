package unnamed;

/**
 * Where a binding takes its values from; BaseBinding holds one.
 */
public interface BindingSource {
}
