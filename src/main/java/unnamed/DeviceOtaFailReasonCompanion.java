package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceOtaFailReason. */
public final class DeviceOtaFailReasonCompanion {
    /** Returns the serializer DeviceOtaFailReason keeps, built once on first use. */
    public final KSerializer serializer() {
        return (KSerializer) DeviceOtaFailReason.$cachedSerializer$delegate.getValue();
    }
}
