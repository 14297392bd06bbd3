/*
 * Supplies a ConfigSnapshot built once per holder and reads it back through the SupplierOfInstance
 * created in the constructor.
 */
package unnamed;

/**
 * Every get() returns the single ConfigSnapshot made in the constructor.
 */
public final class ConfigHolder3 implements com.google.common.base.Supplier {
    /**
     * Shared holder, but the public constructor still allows other holders, each with its own
     * snapshot.
     */
    public static final ConfigHolder3 INSTANCE = new ConfigHolder3();
    public final SupplierOfInstance provider;

    public ConfigHolder3() {
        ConfigSnapshot configSnapshot = new ConfigSnapshot();
        this.provider = new SupplierOfInstance(configSnapshot);
    }

    @Override
    public final Object get() {
        return (ConfigSnapshot) this.provider.value;
    }
}
