package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of SdVideoListRequest: gives its serializer, SdVideoListRequestSerializer. */
public final class SdVideoListRequestCompanion {
    public final KSerializer serializer() {
        return SdVideoListRequestSerializer.INSTANCE;
    }
}
