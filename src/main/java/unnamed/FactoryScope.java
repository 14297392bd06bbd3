package unnamed;

/**
 * The scope a configuration block runs in; the block receives it as its argument.
 */
public interface FactoryScope {
}
