package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of AgoraRecorderFileInfo: hands out its generated serializer, AgoraRecorderInfoSerializer.
 */
public final class AgoraRecorderFileInfoCompanion {
    public final KSerializer serializer() {
        return AgoraRecorderInfoSerializer.INSTANCE;
    }
}
