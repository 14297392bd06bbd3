package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DeviceListPayload. */
public final class DeviceListPayloadCompanion {
    /** Returns the shared CommunityPostReportItemSerializer. */
    public final KSerializer serializer() {
        return CommunityPostReportItemSerializer.INSTANCE;
    }
}
