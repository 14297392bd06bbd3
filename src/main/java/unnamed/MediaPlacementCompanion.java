package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of MeetingMediaPlacement: hands out its generated serializer, MediaPlacementSerializer.
 */
public final class MediaPlacementCompanion {
    public final KSerializer serializer() {
        return MediaPlacementSerializer.INSTANCE;
    }
}
