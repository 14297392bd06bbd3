/*
 * Shared supplier that wraps a DeepLinkFlags made at construction in a SupplierOfInstance and
 * returns that holder's value from get.
 */
package unnamed;

public final class DeepLinkFlagsProvider implements Supplier {

    public static final DeepLinkFlagsProvider INSTANCE = new DeepLinkFlagsProvider();
    public final SupplierOfInstance lazyValue;

    public DeepLinkFlagsProvider() {
        DeepLinkFlags flags = new DeepLinkFlags();
        lazyValue = new SupplierOfInstance(flags);
    }

    @Override
    public final Object get() {
        return (DeepLinkFlags) this.lazyValue.value;
    }
}
