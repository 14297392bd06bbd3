package unnamed;

import com.google.common.base.Supplier;

/**
 * Supplies the measurement "rb.attribution" flags: get() gives the factory those flags are read
 * from (AttributionFlags.factory). Callers touch INSTANCE.get() before reading a flag.
 */
public final class AttributionFlagsSupplier implements Supplier<SettingsEntry> {
    public static final AttributionFlagsSupplier INSTANCE = new AttributionFlagsSupplier();

    private AttributionFlagsSupplier() {
    }

    @Override
    public SettingsEntry get() {
        return AttributionFlags.factory;
    }
}
