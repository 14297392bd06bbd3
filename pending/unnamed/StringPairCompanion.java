package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of StringPair. */
public final class StringPairCompanion {
    /** Returns the shared DeviceProfileSerializer. */
    public final KSerializer serializer() {
        return DeviceProfileSerializer.INSTANCE;
    }
}
