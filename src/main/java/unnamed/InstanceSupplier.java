package unnamed;

/**
 * Guava's Supplier under the name ProviderHolder gives it: get() returns the held instance.
 */
public interface InstanceSupplier extends com.google.common.base.Supplier {
}
