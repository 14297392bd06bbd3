package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of PeripheralConfig. */
public final class PeripheralConfigCompanion {
    /** Returns the shared PeripheralConfigSerializer. */
    public final KSerializer serializer() {
        return PeripheralConfigSerializer.INSTANCE;
    }
}
