package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of StreamConfig3: hands out its generated serializer, AgoraRecorderInfoSerializer.
 */
public final class StreamConfig3Companion {
    public final KSerializer serializer() {
        return AgoraRecorderInfoSerializer.INSTANCE;
    }
}
